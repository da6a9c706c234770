/*
 * Handles clicks for the buttons of the cleaning-cards screen, with the branch chosen by the kind
 * given at construction. Kind 0 logs a sharing click, launches inbox-sync variant 4 on the view
 * model's scope, and half a second later posts DelayedCall variant 5 for the fragment. Kind 1
 * posts the same delayed call, sets isLoading, launches sync variant 5, switches the home bottom
 * navigation to the stats tab, and logs a stories click. Every other kind logs a refresh and asks
 * the view model to refresh subscriptions.
 */
package app.cards3;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import coroutines.CoroutineLauncher;

import io.solvevia.android.R;
import io.solvevia.android.view.home.HomeActivity;

import analytics.ActionName;
import analytics.ActionSource;
import events.EventType;
import databinding.MultiLayoutBinding;
import app.data.DelayedCall;
import app.subscriptions2.InboxSyncContinuation;
import app.subscriptions2.SubscriptionsViewModel;
import tracking.Analytics;

import runtime.Checks;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. Only 0 and 1 have their own branches; any other value, negative
     * ones included, falls to the refresh branch.
     */
    public final int kind;
    public final CleaningCardsFragment listener;

    public ActionClickListener(CleaningCardsFragment cleaningCardsFragment, int i) {
        this.kind = i;
        this.listener = cleaningCardsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CleaningCardsFragment cleaningCardsFragment = this.listener;
                Checks.checkParameter("$listener", cleaningCardsFragment);
                Analytics.logEvent(cleaningCardsFragment.getAnalyticsManager(), EventType.CLICK, ActionName.SHARING, null, null, 28);
                SubscriptionsViewModel viewModel = cleaningCardsFragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new InboxSyncContinuation(viewModel, null, 4), 3);
                // new Handler() binds to the looper of the thread calling onClick, which is the
                // main thread for view clicks. The delayed call runs 500 ms later, whatever state
                // the fragment is in by then.
                new Handler().postDelayed(new DelayedCall(5, cleaningCardsFragment), 500L);
                return;
            case 1:
                CleaningCardsFragment cleaningCardsFragment2 = this.listener;
                Checks.checkParameter("$listener", cleaningCardsFragment2);
                new Handler().postDelayed(new DelayedCall(5, cleaningCardsFragment2), 500L);
                SubscriptionsViewModel viewModel2 = cleaningCardsFragment2.getViewModel();
                // Set before the launch, so the flag is already true when the sync coroutine
                // starts running.
                viewModel2.isLoading = true;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, new InboxSyncContinuation(viewModel2, null, 5), 3);
                FragmentActivity activity = cleaningCardsFragment2.getActivity();
                // When the fragment is detached, or its host is not a HomeActivity, the tab switch
                // is skipped but the stories click is still logged below.
                HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                if (homeActivity != null) {
                    MultiLayoutBinding multiLayoutBinding = homeActivity.binding;
                    // A HomeActivity whose binding is still null makes this click throw instead of
                    // quietly skipping the tab change.
                    if (multiLayoutBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((BottomNavigationView) multiLayoutBinding.second).setSelectedItemId(R.id.actionStats);
                }
                Analytics.logEvent(cleaningCardsFragment2.getAnalyticsManager(), EventType.CLICK, ActionName.STORIES, null, null, 28);
                return;
            default:
                CleaningCardsFragment cleaningCardsFragment3 = this.listener;
                Analytics.logEvent(cleaningCardsFragment3.getAnalyticsManager(), EventType.CLICK, ActionSource.REFRESH, null, null, 28);
                cleaningCardsFragment3.getViewModel().refreshSubscriptions();
                return;
        }
    }
}
