/*
 * Opens the referral page when a stats card is clicked, replacing the host container's fragment
 * through the stats fragment's parent manager.
 */
package listeners;

import android.view.View;

import app.callbacks2.TransitionType;
import app.navigation.ResultKt;
import app.referral.ReferralFragment;
import app.sharing.StatsFragment;
import io.solvevia.android.R;

/**
 * A click on a stats card. Kind 15 opens the referral page from the stats tab's referral card,
 * sliding it into the home container.
 */
public final class ReferralClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReferralClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a StatsFragment; any other type throws ClassCastException on click.
        StatsFragment fragment = (StatsFragment) this.target;
        // The parent manager is used, so the referral page replaces whatever fills
        // R.id.layoutContainer in the host rather than a child of the stats tab.
        ResultKt.replaceFragment(fragment.getParentFragmentManager(), new ReferralFragment(), R.id.layoutContainer, true, TransitionType.SLIDE, 0);
    }
}
