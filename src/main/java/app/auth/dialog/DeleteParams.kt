package app.auth.dialog

/** Which texts the enable-notifications sheet shows (its KEY_VIEW_TYPE argument): the fetch screen's or the settings'. */
enum class DeleteParams {
    FETCH,
    SETTINGS
}
