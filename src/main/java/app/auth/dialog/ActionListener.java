/*
 * Host callback that NotificationsBottomSheet looks up to open notification settings.
 */
package app.auth.dialog;

public interface ActionListener {
    void openNotificationSettings();

}
