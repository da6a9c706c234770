/*
 * Handles clicks on the cleaning screen; the type fixed at construction picks a branch, and every
 * branch acts on the same CleaningFragment. Most branches first record a click through
 * Analytics.logEvent. They then open an activity, post a UI event to the fragment's
 * SubscriptionsViewModel, start view-model work, or hide the fetch view. Branches that look up the
 * host with getActivity skip their action when it is null.
 */
package app.subscriptions2;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.consent.ConsentUpdateLambda;
import app.dispatch2.AppPasswordFormBinding;
import app.helpers.AppUtils;
import coroutines.CoroutineLauncher;
import tracking.Analytics;
import io.solvevia.android.R;
import io.solvevia.android.view.cleaning.myactions.MyActionsActivity;
import io.solvevia.android.view.cleaning.search.SearchActivity;
import io.solvevia.android.view.home.BannerContainerView;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.login.AddInboxActivity;
import kotlin.Pair;
import app.util.CoroutineUtils;
import analytics.ActionSource;
import events.EventType;
import analytics.UiElement;
import kotlin.support.Intrinsics;
import databinding.MultiLayoutBinding;
import io.solvevia.android.databinding.FragmentCleaningBinding;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 13 have their own cases, with 2 and 3 sharing one. Any other value runs the
     * default branch, which switches the home screen to the stats tab.
     */
    public final int type;
    public final CleaningFragment fragment;

    public ClickListener(CleaningFragment cleaningFragment, int i) {
        this.type = i;
        this.fragment = cleaningFragment;
    }

    /**
     * Used for the notifications-switch click: fixes type 11 without taking it as an argument.
     */
    public ClickListener(CleaningFragment cleaningFragment) {
        this.type = 11;
        UiElement cardsScreen = UiElement.CARDS;
        this.fragment = cleaningFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean checked;
        // Shared by cases 9 and 12, where it stays null when the binding is gone, so the
        // visibility change is skipped.
        View view2 = null;
        CleaningFragment cleaningFragment = this.fragment;
        switch (this.type) {
            case 0:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, ActionSource.ADD_INBOX, null, null, 28);
                // getActivity returns null once the fragment is detached; the click is then still
                // logged, but no activity opens.
                FragmentActivity activity = cleaningFragment.getActivity();
                if (activity != null) {
                    CoroutineUtils.startActivity(activity, AddInboxActivity.class, new Pair[0]);
                    return;
                }
                return;
            case 1:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.SEARCH, null, null, 28);
                int i = SearchActivity.companionState;
                // Unlike case 0, requireContext throws IllegalStateException when the fragment is
                // not attached, instead of skipping.
                Context requireContext = cleaningFragment.requireContext();
                Intrinsics.d("requireContext(...)", requireContext);
                // The IS_EXPRESS extra carries the fragment's autoStart value.
                cleaningFragment.startActivity(CoroutineUtils.createIntent(requireContext, SearchActivity.class, new Pair("IS_EXPRESS", cleaningFragment.autoStart)));
                return;
            case 2:
            case 3:
                Intrinsics.e("this$0", cleaningFragment);
                cleaningFragment.showInfoDialog();
                return;
            case 4:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.SORT, null, null, 28);
                // The sort sheet is seeded with the current order from
                // SubscriptionsViewModel.Companion.getSortOrder().
                cleaningFragment.getViewModel().postEvent(new ShowSortSheet(SubscriptionsViewModel.Companion.getSortOrder()));
                return;
            case 5:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, ActionSource.MYACTIONS, null, null, 28);
                FragmentActivity activity2 = cleaningFragment.getActivity();
                if (activity2 != null) {
                    boolean flag = MyActionsActivity.companionFlag;
                    // Started for a result with request code 0, so the outcome comes back to this
                    // fragment's onActivityResult; IS_EXPRESS again carries autoStart.
                    cleaningFragment.startActivityForResult(CoroutineUtils.createIntent(activity2, MyActionsActivity.class, new Pair("IS_EXPRESS", cleaningFragment.autoStart)), 0);
                    return;
                }
                return;
            case 6:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.REFRESH_PREVIEW, null, null, 28);
                SubscriptionsViewModel viewModel = cleaningFragment.getViewModel();
                // Hands an InboxSyncContinuation for the view model to CoroutineLauncher.t.
                // scanDone is cleared straight after that call returns, on the click itself.
                CoroutineLauncher.t(androidx.lifecycle.d1_2.i(viewModel), null, new InboxSyncContinuation(viewModel, null, 1), 3);
                cleaningFragment.scanDone = false;
                return;
            case 7:
                Intrinsics.e("this$0", cleaningFragment);
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.REFRESH_SCAN_DONE, null, null, 28);
                SubscriptionsViewModel viewModel2 = cleaningFragment.getViewModel();
                // Same sync as case 6, but logged as REFRESH_SCAN_DONE.
                CoroutineLauncher.t(androidx.lifecycle.d1_2.i(viewModel2), null, new InboxSyncContinuation(viewModel2, null, 1), 3);
                cleaningFragment.scanDone = false;
                return;
            case 8:
                Intrinsics.e("this$0", cleaningFragment);
                // Opens AddInboxActivity as case 0 does, but records no analytics event.
                FragmentActivity activity3 = cleaningFragment.getActivity();
                if (activity3 != null) {
                    CoroutineUtils.startActivity(activity3, AddInboxActivity.class, new Pair[0]);
                    return;
                }
                return;
            case 9:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.REFRESH_SCAN_DONE, null, null, 28);
                cleaningFragment.getViewModel().refreshSubscriptions();
                FragmentCleaningBinding binding = cleaningFragment.getBinding();
                // The binding may be null once the fragment's view is gone; the refresh still
                // runs, and only the hide step is skipped. 8 is View.GONE, so the fetch view also
                // stops taking layout space.
                if (binding != null) {
                    view2 = binding.viewCleaningFetch.getRoot();
                }
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            case 10:
                Intrinsics.e("this$0", cleaningFragment);
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.REFRESH_SCAN_DONE, null, null, 28);
                cleaningFragment.getViewModel().refreshSubscriptions();
                FragmentCleaningBinding appPasswordFormBinding = cleaningFragment.getBinding();
                // Unlike case 9 there is no null branch: the binding goes through Intrinsics.b and
                // is then used directly, so this path expects the view to exist.
                Intrinsics.b(appPasswordFormBinding);
                appPasswordFormBinding.viewCleaningFetch.getRoot().setVisibility(8);
                return;
            case 11:
                UiElement target = UiElement.PREVIEW_NEW_NOTIFICATION;
                Analytics analyticsManager = cleaningFragment.getAnalyticsManager();
                EventType eventType = EventType.CLICK;
                FragmentCleaningBinding appPasswordFormBinding2 = cleaningFragment.getBinding();
                Intrinsics.b(appPasswordFormBinding2);
                // The switch is found inside the fetch view's constraintNotifications container,
                // and its checked state is logged as "1" or "0".
                if (((SwitchMaterial) appPasswordFormBinding2.viewCleaningFetch.constraintNotifications.findViewById(R.id.fetch_notifications_switch)).isChecked()) {
                    checked = true;
                } else {
                    checked = false;
                }
                Analytics.logEvent(analyticsManager, eventType, target, null, checked ? "1" : "0", 16);
                SubscriptionsViewModel viewModel3 = cleaningFragment.getViewModel();
                FragmentCleaningBinding appPasswordFormBinding3 = cleaningFragment.getBinding();
                Intrinsics.b(appPasswordFormBinding3);
                boolean isChecked = ((SwitchMaterial) appPasswordFormBinding3.viewCleaningFetch.constraintNotifications.findViewById(R.id.fetch_notifications_switch)).isChecked();
                // The switch is read again and its negation handed to ConsentUpdateLambda. For
                // example, a checked switch logs "1" and passes false.
                CoroutineLauncher.t(androidx.lifecycle.d1_2.i(viewModel3), null, new ConsentUpdateLambda(!isChecked, viewModel3, null, 6), 3);
                return;
            case 12:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, UiElement.REFRESH_SCAN_DONE, null, null, 28);
                // Hides the fetch view with the same null-binding skip as case 9, then posts
                // JavascriptLoadCallback.INSTANCE whether or not the view was found.
                FragmentCleaningBinding binding2 = cleaningFragment.getBinding();
                if (binding2 != null) {
                    view2 = binding2.viewCleaningFetch.getRoot();
                }
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                cleaningFragment.getViewModel().postEvent(JavascriptLoadCallback.INSTANCE);
                return;
            case 13:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, ActionSource.DOWNLOAD_APP, null, null, 28);
                FragmentActivity activity4 = cleaningFragment.getActivity();
                if (activity4 != null) {
                    // AppUtils.openInstantApp is given the host activity, so nothing opens when
                    // the fragment is detached.
                    AppUtils.openInstantApp(activity4);
                    return;
                }
                return;
            default:
                Analytics.logEvent(cleaningFragment.getAnalyticsManager(), EventType.CLICK, ActionSource.STATS, null, null, 28);
                FragmentActivity activity5 = cleaningFragment.getActivity();
                // Only a HomeActivity host has the bottom navigation used below; with any other
                // host the click is only logged.
                HomeActivity homeActivity = activity5 instanceof HomeActivity ? (HomeActivity) activity5 : null;
                if (homeActivity != null) {
                    MultiLayoutBinding multiLayoutBinding = homeActivity.binding;
                    // Selecting actionStats on the BottomNavigationView held in the binding's
                    // second field switches tabs. A null binding ends in Intrinsics.k and throw
                    // null.
                    if (multiLayoutBinding != null) {
                        ((BottomNavigationView) multiLayoutBinding.second).setSelectedItemId(R.id.actionStats);
                        return;
                    } else {
                        Intrinsics.k("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
