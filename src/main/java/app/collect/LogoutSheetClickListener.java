/*
 * Handles the two buttons of the logout bottom sheet. The confirm path reads the sheet's
 * SettingsFragment, records a logout click and passes a DeleteParams built from that fragment's
 * presenter to a0_2.t; the other path only closes the sheet.
 */
package app.collect;

import android.view.View;

import analytics.AnalyticsTarget;
import events.EventType;

import in.a0_2;

import tracking.Analytics;

import ym.j;

public final class LogoutSheetClickListener implements View.OnClickListener {
    // 0: confirm the logout, any other value: dismiss the sheet
    public final int actionId;
    public final LogoutBottomSheet sheet;

    public LogoutSheetClickListener(LogoutBottomSheet logoutBottomSheet, int actionId) {
        this.actionId = actionId;
        this.sheet = logoutBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SettingsFragment settingsFragment = this.sheet.settingsFragment;
                // Without a SettingsFragment target the click is ignored; with one but no
                // presenter yet, this branch throws.
                if (settingsFragment != null) {
                    Analytics.trackEvent(settingsFragment.getAnalyticsManager(), EventType.CLICK, AnalyticsTarget.LOGOUT, null, null, 28);
                    HelpState helpState = settingsFragment.presenter;
                    if (helpState != null) {
                        a0_2.t(helpState, null, new DeleteParams(helpState, null, 0), 3);
                        return;
                    } else {
                        j.k("presenter");
                        throw null;
                    }
                }
                return;
            default:
                j.e("this$0", this.sheet);
                // Allows dismissing even after the state has been saved, where dismiss() would
                // throw.
                this.sheet.dismissAllowingStateLoss();
                return;
        }
    }
}
