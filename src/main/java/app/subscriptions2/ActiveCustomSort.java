/*
 * UI event that carries whether a custom sort is active, with value equality on that single flag,
 * so two instances holding the same flag are equal.
 */
package app.subscriptions2;

import text.StringUtils;

public final class ActiveCustomSort extends UiEvent {
    public final boolean isActive;

    public ActiveCustomSort(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActiveCustomSort)) return false;
        ActiveCustomSort that = (ActiveCustomSort) obj;
        return isActive == that.isActive;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false, so equal events always hash alike.
        return ((isActive ? 1 : 0) != 0 ? 1 : 0);
    }

    public final String toString() {
        return StringUtils.finishWithBoolean(new StringBuilder("ActiveCustomSort(isActive="), isActive, ')');
    }
}
