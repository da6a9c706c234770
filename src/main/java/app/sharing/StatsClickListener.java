/*
 * Implements one click listener for two screens, chosen by $r8$classId. Id 0 treats the owner as a
 * StatsFragment and starts ShareActivity with the stats and the partner code as the STATS and
 * PARTNER_CODE extras. Any other id treats the owner as a ShowMoreLayout and toggles it: the
 * matching callback runs, the label and icon switch, and the expanded flag flips.
 */
package app.sharing;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.UserStats;
import io.solvevia.android.view.stats.referral.ShowMoreLayout;
import io.solvevia.android.view.stats.share.ShareActivity;

import java.io.Serializable;

import app.referral.ReferralsInvoker;
import app.init.StateLogLambda;
import app.ui.base.ShowMoreViews;
import app.util.CoroutineUtils;

public final class StatsClickListener implements View.OnClickListener {
    public final Object this$0;
    public final Serializable $user$inlined;
    public final Serializable $callback$inlined;
    public final int $r8$classId;

    /**
     * classId must match the argument types. 0 expects a StatsFragment, a UserStats and a String;
     * any other value expects a ShowMoreLayout, a StateLogLambda and a ReferralsInvoker. Otherwise
     * the casts in onClick throw ClassCastException.
     */
    public StatsClickListener(Object this$0, Serializable user, Serializable callback, int classId) {
        this.$r8$classId = classId;
        this.this$0 = this$0;
        this.$user$inlined = user;
        this.$callback$inlined = callback;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        Serializable callback = this.$callback$inlined;
        Serializable user = this.$user$inlined;
        Object owner = this.this$0;
        switch (classId) {
            case 0:
                {
                    Fragment fragment = (StatsFragment) owner;
                    kotlin.Pair[] extras = new kotlin.Pair[2];
                    UserStats stats = (UserStats) user;
                    String partnerCode = (String) callback;
                    int shareStable = ShareActivity.$stable;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity, so a click arriving after detachment fails here.
                    FragmentActivity activity = fragment.requireActivity();
                    ym.j.d("requireActivity(...)", activity);
                    extras[0] = new kotlin.Pair("STATS", stats);
                    extras[1] = new kotlin.Pair("PARTNER_CODE", partnerCode);
                    fragment.startActivity(CoroutineUtils.createIntent(activity, ShareActivity.class, extras));
                    return;
                }
            default:
                {
                    ShowMoreLayout layout = (ShowMoreLayout) owner;
                    StateLogLambda onShowLess = (StateLogLambda) user;
                    ReferralsInvoker onShowMore = (ReferralsInvoker) callback;
                    int layoutStable = ShowMoreLayout.$stable;
                    ShowMoreViews views = layout.binding;
                    // The callback runs before the views are updated, and the flag flips last, so
                    // layout.expanded still holds the old value while the callback runs.
                    if (layout.expanded) {
                        onShowLess.invoke();
                        views.label.setText(R.string.we_forest_show_more);
                        views.icon.setImageResource(R.drawable.ic_show_more);
                    } else {
                        onShowMore.invoke();
                        views.label.setText(R.string.we_forest_show_less);
                        views.icon.setImageResource(R.drawable.ic_show_less);
                    }

                    // XOR with true flips the flag: true becomes false, and the next click takes
                    // the other branch.
                    layout.expanded ^= true;
                    return;
                }
        }
    }
}
