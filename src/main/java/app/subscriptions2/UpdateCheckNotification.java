/*
 * UI event setting the notification check mark; AlertCollector posts it with true only when push
 * registration is TRUE and important pushes are enabled.
 */
package app.subscriptions2;

import text.StringUtils;

public final class UpdateCheckNotification extends UiEvent {
    public final boolean isChecked;

    public UpdateCheckNotification(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateCheckNotification)) return false;
        UpdateCheckNotification updateCheckNotification = (UpdateCheckNotification) obj;
        return isChecked == updateCheckNotification.isChecked;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for checked and 0 for unchecked, so any two equal events produce the same hash.
        return ((isChecked ? 1 : 0) != 0 ? 1 : 0);
    }

    public final String toString() {
        return StringUtils.finishWithBoolean(new StringBuilder("UpdateCheckNotification(isChecked="), isChecked, ')');
    }
}
