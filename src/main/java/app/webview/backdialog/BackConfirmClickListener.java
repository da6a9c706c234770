/*
 * Handles both buttons of the back-confirmation sheet. Action 0 logs a NEXT click, dismisses the
 * sheet and finishes the host activity. Any other action logs CANCEL and only dismisses. Analytics
 * comes from the sheet's lazy provider.
 */
package app.webview.backdialog;

import android.view.View;

import app.apppassword.web.BaseWebViewActivity;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsButton;

public final class BackConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final BackConfirmSheet sheet;

    public BackConfirmClickListener(BackConfirmSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Quit-confirm -> Klick Zurück zu Solvevia
                Analytics analytics = (Analytics) sheet.analytics.getValue();
                Analytics.trackEvent(analytics, AnalyticsAction.CLICK, AnalyticsButton.NEXT, null, null, 28);

                sheet.dismiss();

                BackDialogHost actor = sheet.host;
                // The host is null when the activity does not implement BackDialogHost or the
                // sheet has detached, so finishing is skipped; a non-null host must also be a
                // BaseWebViewActivity for the cast to succeed.
                if (actor != null) ((BaseWebViewActivity) actor).finish();

                return;
            }
            default: {
                // Quit-confirm -> cancel
                Analytics analytics = (Analytics) sheet.analytics.getValue();
                Analytics.trackEvent(analytics, AnalyticsAction.CLICK, AnalyticsButton.CANCEL, null, null, 28);

                sheet.dismiss();
                return;
            }
        }
    }
}
