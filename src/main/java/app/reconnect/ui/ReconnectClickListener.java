/*
 * Handles clicks on the reconnect check screen, with one listener type serving several buttons
 * chosen by the kind given at construction. Every branch first records a click event with the
 * activity's tracker and then acts. Kind 0 calls proceed on the activity. Kind 1 opens the email
 * magic link screen and closes this one. Any other kind starts an enrollment task through the
 * activity's presenter.
 */
package app.reconnect.ui;

import android.view.View;

import tracking.Analytics;
import app.auth.dialog.EnrollmentEventTask;
import app.fragment.args.ActionsPresenter;
import analytics.CheckReconnectElement;
import events.EventType;
import analytics.MagicLinkElement;
import analytics.PresenterElement;
import in.a0_2;
import io.solvevia.android.view.reconnect.check.CheckReconnectActivity;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import kotlin.Pair;
import app.util.CoroutineUtils;
import ym.j;

public final class ReconnectClickListener implements View.OnClickListener {
    /** Selects which of the screen's buttons this listener handles */
    public final int kind;

    public final CheckReconnectActivity activity;

    public ReconnectClickListener(CheckReconnectActivity checkReconnectActivity, int kind) {
        this.kind = kind;
        this.activity = checkReconnectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CheckReconnectActivity activity = this.activity;
                // The trailing 28 is passed the same way in all three branches; only the element
                // constant differs between them.
                Analytics.track(activity.getTracker(), EventType.CLICK, CheckReconnectElement.NEXT, null, null, 28);
                activity.proceed();
                return;
            }
            case 1: {
                CheckReconnectActivity activity = this.activity;
                Analytics.track(activity.getTracker(), EventType.CLICK, MagicLinkElement.NEXT, null, null, 28);
                CoroutineUtils.startActivity(activity, EmailMagicLinkActivity.class, new Pair[0]);
                // Finishing right after the start means the magic link screen replaces this one
                // instead of stacking on top of it.
                activity.finish();
                return;
            }
            // Default catches every kind other than 0 and 1, not just one further value.
            default: {
                CheckReconnectActivity activity = this.activity;
                Analytics.track(activity.getTracker(), EventType.CLICK, PresenterElement.NEXT, null, null, 28);
                ActionsPresenter actionsPresenter = activity.presenter;
                // The presenter must be assigned before this button can be clicked; if it is still
                // null, j.k gets the field name and the branch then throws null, which raises a
                // NullPointerException.
                if (actionsPresenter != null) {
                    a0_2.t(actionsPresenter, null, new EnrollmentEventTask(actionsPresenter, null, 19), 3);
                    return;
                } else {
                    j.k("presenter");
                    throw null;
                }
            }
        }
    }
}
