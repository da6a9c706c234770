package app.model

/** How the newsletters of the cleaning hub are shown. */
enum class ViewMode {
    CARDS,
}
