/*
 * UI event asking to show the sort sheet, carrying the sort currently in effect as a
 * ViewModelEvents value.
 */
package app.subscriptions2;

import ym.j;

public final class ShowSortSheet extends UiEvent {
    public final ViewModelEvents currentSort;

    public ShowSortSheet(ViewModelEvents currentSort) {
        super();
        j.e("currentSort", currentSort);
        this.currentSort = currentSort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowSortSheet)) return false;
        ShowSortSheet that = (ShowSortSheet) obj;
        // Uses == rather than equals, so two events match only when they hold the very same
        // ViewModelEvents instance.
        return currentSort == that.currentSort;
    }

    @Override
    public final int hashCode() {
        // Takes the hash of that one value, which the constructor has passed through j.e before
        // storing.
        return currentSort.hashCode();
    }

    public final String toString() {
        return "ShowSortSheet(currentSort=" + currentSort + ")";
    }
}
