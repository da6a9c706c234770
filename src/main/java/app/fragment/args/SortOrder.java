/*
 * Two orders, both by date: ascending first, then descending.
 */
package app.fragment.args;

/**
 * The order of the my-actions list (the sort sheet's choice, kept under "KEY_SORT"): by date,
 * oldest or newest first.
 */
public enum SortOrder {
    SORT_BY_DATE_ASC,
    SORT_BY_DATE_DESC
}
