/*
 * UI event with no fields that always stands for NotificationPreview.PREVIEW_NEW_NOTIFICATION, so
 * any two instances are equal and share one hash and text.
 */
package app.subscriptions2;

import events.NotificationPreview;

public final class ShowBannerNotification extends UiEvent {
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The constant is compared with itself here, so the outcome rests on the instanceof
            // test.
            if ((obj instanceof ShowBannerNotification) && NotificationPreview.PREVIEW_NEW_NOTIFICATION.equals(NotificationPreview.PREVIEW_NEW_NOTIFICATION)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return NotificationPreview.PREVIEW_NEW_NOTIFICATION.hashCode();
    }

    public final String toString() {
        return "ShowBannerNotification(event=" + NotificationPreview.PREVIEW_NEW_NOTIFICATION + ")";
    }
}
