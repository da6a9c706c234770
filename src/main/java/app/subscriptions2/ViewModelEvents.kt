/*
 * Callers switch on ordinal, so reordering or inserting constants silently remaps the sorts; new
 * ones go at the end.
 */
package app.subscriptions2

/** Sort order of the newsletter list; the sort sheet and the view model switch on its ordinal. */
enum class ViewModelEvents {
    SORT_BY_OPEN_RATE_ASC,
    SORT_BY_OPEN_RATE_DESC,
    SORT_BY_COUNT_ASC,
    SORT_BY_COUNT_DESC,
    SORT_BY_NEW_SENDER,
}
