/*
 * Handles the two buttons of RollbackConfirmDialog. Confirm reads the dialog's action type and
 * subscriptions, then gives a0_2.t a DeleteSubscriptionsContinuation whose last argument encodes
 * the chosen mode, and logs a click event for that mode. Cancel dismisses the dialog and logs a
 * cancel click. Confirm does not dismiss the dialog itself.
 */
package app.rollback;

import app.fragment.args.CleaningMode;

import android.view.View;

import events.EventType;
import analytics.FilterState;
import in.a0_2;

import java.util.List;

import tracking.Analytics;

import ym.j;

public final class ConfirmClickListener implements View.OnClickListener {
    // 0 for the confirm button, anything else for the cancel button
    public final int action;
    public final RollbackConfirmDialog dialog;

    public ConfirmClickListener(RollbackConfirmDialog rollbackConfirmDialog, int action) {
        this.action = action;
        this.dialog = rollbackConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        RollbackConfirmDialog rollbackConfirmDialog = this.dialog;
        switch (action) {
            case 0:
                // Mode ordinals map to the continuation's last argument as 0 to 0, 1 to 2 and 2 to
                // 1, so those numbers are not the ordinals. An ordinal above 2 matches no case,
                // and the click then does nothing.
                switch (((CleaningMode) rollbackConfirmDialog.actionType.getValue()).ordinal()) {
                    case 0:
                        RollbackPresenter rollbackPresenter = rollbackConfirmDialog.presenter;
                        // The presenter is created in the dialog's onViewCreated; a click before
                        // that ends in a throw.
                        if (rollbackPresenter == null) {
                            j.k("presenter");
                            throw null;
                        }
                        List list = rollbackConfirmDialog.getSubscriptions();
                        j.e("subscriptions", list);
                        a0_2.t(rollbackPresenter, null, new DeleteSubscriptionsContinuation(rollbackPresenter, list, null, 0), 3);
                        // In this case and the next, the event is logged after the work is passed
                        // on.
                        Analytics.logEvent(rollbackConfirmDialog.getAnalyticsManager(), EventType.CLICK, FilterState.ROLLBACK_KEEP, null, null, 28);
                        break;
                    case 1:
                        RollbackPresenter rollbackPresenter2 = rollbackConfirmDialog.presenter;
                        if (rollbackPresenter2 == null) {
                            j.k("presenter");
                            throw null;
                        }
                        List list2 = rollbackConfirmDialog.getSubscriptions();
                        j.e("subscriptions", list2);
                        a0_2.t(rollbackPresenter2, null, new DeleteSubscriptionsContinuation(rollbackPresenter2, list2, null, 2), 3);
                        Analytics.logEvent(rollbackConfirmDialog.getAnalyticsManager(), EventType.CLICK, FilterState.ROLLBACK_AUTODELETE, null, null, 28);
                        break;
                    case 2:
                        // Here the click is logged before the presenter check, so it is recorded
                        // even when that check throws.
                        Analytics.logEvent(rollbackConfirmDialog.getAnalyticsManager(), EventType.CLICK, FilterState.ROLLBACK_SEARCH, null, null, 28);
                        RollbackPresenter rollbackPresenter3 = rollbackConfirmDialog.presenter;
                        if (rollbackPresenter3 == null) {
                            j.k("presenter");
                            throw null;
                        }
                        List list3 = rollbackConfirmDialog.getSubscriptions();
                        j.e("subscriptions", list3);
                        a0_2.t(rollbackPresenter3, null, new DeleteSubscriptionsContinuation(rollbackPresenter3, list3, null, 1), 3);
                        break;
                }
                return;
            default:
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved, where a plain dismiss would throw.
                rollbackConfirmDialog.dismissAllowingStateLoss();
                Analytics.logEvent(rollbackConfirmDialog.getAnalyticsManager(), EventType.CLICK, FilterState.CANCEL, null, null, 28);
                return;
        }
    }
}
