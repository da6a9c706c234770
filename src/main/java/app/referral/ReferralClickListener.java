/*
 * One click listener class serves several views on the referral screen, and the action chosen at
 * construction decides what a click does. Action 1 or 2 copies the referral code through the
 * fragment. Action 0 and every other value log a sharing click, then start a SuspendTask on the
 * screen's ReferralViewModel through CoroutineLauncher.
 */
package app.referral;

import android.view.View;

import androidx.lifecycle.d1_2;

import events.EventCategory;
import events.EventType;
import coroutines.CoroutineLauncher;
import kotlin.support.Intrinsics;
import app.util.SuspendTask;
import tracking.Analytics;

public final class ReferralClickListener implements View.OnClickListener {
    /**
     * Holds the fragment, not a view model. Its analytics manager and view model are read only
     * when a click happens.
     */
    public final ReferralFragment viewModel;
    public final int action;

    public ReferralClickListener(ReferralFragment referralFragment, int id) {
        this.action = id;
        this.viewModel = referralFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {

            case 0:
            {
                ReferralFragment referralFragment = viewModel;
                Analytics
                        .logEvent(referralFragment.getAnalyticsManager(), EventType.CLICK, EventCategory.SHARING, null, null, 28);
                // The fragment's view model must be a ReferralViewModel or this cast throws on
                // click. The event has already been logged by this point, so it is recorded even
                // if the cast fails.
                ReferralViewModel viewModel = (ReferralViewModel) referralFragment.getViewModel();
                CoroutineLauncher.launch(d1_2.i(viewModel), null, new SuspendTask(viewModel, null, 20), 3);
                break;
            }
            case 1:
            {
                ReferralFragment referralFragment = viewModel;
                Intrinsics.e("this$0", referralFragment);
                referralFragment.copyReferralCode();
                break;
            }
            case 2:
            {
                ReferralFragment referralFragment = viewModel;
                Intrinsics.e("this$0", referralFragment);
                referralFragment.copyReferralCode();
                break;
            }
            // Same steps as action 0, so any value other than 1 or 2 shares.
            default:
                ReferralFragment referralFragment = viewModel;
                Analytics
                        .logEvent(referralFragment.getAnalyticsManager(), EventType.CLICK, EventCategory.SHARING, null, null, 28);
                ReferralViewModel viewModel = (ReferralViewModel) referralFragment.getViewModel();
                CoroutineLauncher.launch(d1_2.i(viewModel), null, new SuspendTask(viewModel, null, 20), 3);
                break;
        }
    }
}
