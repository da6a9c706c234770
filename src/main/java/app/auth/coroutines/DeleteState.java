/*
 * Forwards the sheet's click to the settings fragment it references, then closes the sheet.
 */
package app.auth.coroutines;

import android.view.View;

import app.auth2.NotificationSettingsFragment;
import app.auth2.NotificationsBottomSheet;

/**
 * Click handler of a bottom sheet's button; kind 13 is the notifications sheet's "update": it opens
 * the system notification settings through the settings screen that showed the sheet, then closes it.
 */
public final class DeleteState implements View.OnClickListener {
   public final int kind;
   public final NotificationsBottomSheet sheet;

   public DeleteState(int kind, NotificationsBottomSheet sheet) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      // The kind is never read; with no settings fragment set, the click only closes the sheet.
      NotificationSettingsFragment settingsFragment = this.sheet.settingsFragment;
      if (settingsFragment != null) {
         settingsFragment.openNotificationSettings();
      }
      // dismissAllowingStateLoss lets the close go through even after the host's state was saved,
      // where dismiss() would throw.
      this.sheet.dismissAllowingStateLoss();
   }
}
