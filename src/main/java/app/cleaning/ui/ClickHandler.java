/*
 * Routes a click on the cleaning list screen to its fragment: mode 0 toggles selecting every row,
 * and any other mode logs a refresh click and then calls the fragment's onCleaningComplete.
 */
package app.cleaning.ui;

import tracking.Analytics;

import android.view.View;

import analytics.ActionSource;
import events.EventType;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final CleaningListFragment owner;

    public ClickHandler(CleaningListFragment cleaningListFragment, int i) {
        this.mode = i;
        this.owner = cleaningListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode is fixed at construction, so one instance always takes the same branch for every
        // click.
        switch (mode) {
            case 0:
                CleaningListFragment cleaningListFragment = this.owner;
                ym.j.e("this$0", cleaningListFragment);
                cleaningListFragment.toggleSelectAll();
                return;
            default:
                CleaningListFragment fragment = this.owner;
                Analytics.track(fragment.getAnalyticsManager(), EventType.CLICK, ActionSource.REFRESH, null, null, 28);
                fragment.onCleaningComplete();
                return;
        }
    }
}
