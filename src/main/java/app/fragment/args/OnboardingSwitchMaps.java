/*
 * One callback, called with the order when the user submits the sort sheet.
 */
package app.fragment.args;

/**
 * The host of MyActionsSortSheet (its target fragment, else its activity): told the order the
 * user submitted.
 */
public interface OnboardingSwitchMaps {
    void onSortSelected(SortOrder sortOrder);
}
