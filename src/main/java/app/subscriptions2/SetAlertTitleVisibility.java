/*
 * UI event telling the screen whether to show the alert title; AlertCollector posts it with true
 * when any account has an invalid grant or a provider shutdown.
 */
package app.subscriptions2;

import text.StringUtils;

public final class SetAlertTitleVisibility extends UiEvent {
    public final boolean isVisible;

    public SetAlertTitleVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetAlertTitleVisibility)) return false;
        SetAlertTitleVisibility that = (SetAlertTitleVisibility) obj;
        return isVisible == that.isVisible;
    }

    @Override
    public final int hashCode() {
        // Yields 1 when visible and 0 when hidden, consistent with equals on the flag.
        return ((isVisible ? 1 : 0) != 0 ? 1 : 0);
    }

    public final String toString() {
        return StringUtils.finishWithBoolean(new StringBuilder("SetAlertTitleVisibility(isVisible="), isVisible, ')');
    }
}
