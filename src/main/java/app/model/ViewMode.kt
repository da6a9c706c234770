/*
 * Two display modes, with CARDS at ordinal 0 and LIST at ordinal 1.
 */
package app.model

/** How the newsletters of the cleaning hub are shown (the refresh step emits cards or the list). */
enum class ViewMode {
    CARDS,
    LIST,
}
