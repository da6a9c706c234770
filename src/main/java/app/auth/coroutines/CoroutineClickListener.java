/*
 * Forwards a click from the notifications sheet to the listener it holds, then closes the sheet.
 */
package app.auth.coroutines;

import android.view.View;

import app.auth.dialog.ActionListener;
import app.auth.dialog.NotificationsBottomSheet;

/**
 * Click handler picked by kind. Kind 14 is the enable-notifications sheet's button: it hands the
 * click to the sheet's listener (the target fragment or activity) and closes the sheet.
 */
public final class CoroutineClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CoroutineClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The kind is never read, so every click is handled as the sheet's, and target must be a
        // NotificationsBottomSheet.
        NotificationsBottomSheet sheet = (NotificationsBottomSheet) this.target;
        ActionListener listener = sheet.listener;
        if (listener != null) {
            listener.openNotificationSettings();
        }
        // The sheet closes whether or not a listener was set.
        sheet.dismiss();
    }
}
