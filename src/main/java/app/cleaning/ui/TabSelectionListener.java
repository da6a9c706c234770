/*
 * Reacts to tab changes in one of two ways, chosen by kind. Kind 0 drives CleaningListFragment: on
 * selection it fetches the tab's subscriptions from the view model and records the position. It
 * then derives hasPendingChanges, sets the visibility of the list, the empty state, a button and
 * the FAB select-all view, hands the list to the adapter and logs a screen view for the tab. Any
 * other kind treats target as a ViewPager2 and moves it to the selected tab's index. Unselect and
 * reselect only null-check the tab, for kind 0.
 */
package app.cleaning.ui;

import android.widget.LinearLayout;

import androidx.appcompat.widget.o3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.view.common.FabButtonsView;

import java.util.List;

import kotlin.support.Intrinsics;

import collections.ListUtils;

import app.views.EmptyStateBinding;

import analytics.AnalyticsEvent;
import tracking.Analytics;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class TabSelectionListener implements OnTabSelectedListener {
    /**
     * Holds a CleaningListFragment for kind 0 and a ViewPager2 otherwise. The cast happens on each
     * selection, so a mismatched target throws ClassCastException at that point.
     */
    public final Object target;
    public final int kind;

    public TabSelectionListener(int kind, Object obj0) {
        this.kind = kind;
        this.target = obj0;
    }

    private void ignoreTabSelected(Tab tab) {
    }

    private void ignoreTabReselected(Tab tab) {
    }

    @Override
    public void onTabUnselected(Tab tab) {
        switch (kind) {
            // Case 0 falls through to the shared return after the null check, so unselecting
            // changes no state.
            case 0:
                Intrinsics.checkNotNullParameter("tab", tab);
            case 1:
            default:
                return;
        }
    }

    @Override
    public void onTabReselected(Tab tab) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("tab", tab);
            case 1:
            default:
                return;
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        final Object target = this.target;
        CleaningListFragment cleaningListFragment;
        switch (kind) {
            // The page index equals the tab position, so tabs and pages must be in the same order.
            default:
                ((ViewPager2) target).setCurrentItem(tab.getPosition());
                break;
            case 0:
                Intrinsics.checkNotNullParameter("tab", tab);
                cleaningListFragment = (CleaningListFragment) target;
                final List<Subscription> subscriptionsForTab = cleaningListFragment.getViewModel().getSubscriptionsForTab(tab.getPosition());
                final int position = tab.getPosition();
                cleaningListFragment.pendingTotal = position;
                boolean displaySearch = true;
                // hasPendingChanges is true only on tab 2 with a non-empty list: tab 2 with 3
                // items gives true, while tab 2 with none, or any other tab, gives false.
                if (position != 2 || subscriptionsForTab.isEmpty()) {
                    displaySearch = false;
                }
                cleaningListFragment.hasPendingChanges = displaySearch;
                final o3_2 binding = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((RecyclerView) binding.e).setVisibility(subscriptionsForTab.isEmpty() && cleaningListFragment.hasPendingChanges ? 8 : 0);
                // Because hasPendingChanges is false whenever the list is empty, the empty state
                // ends up VISIBLE exactly when the tab has no subscriptions, and GONE otherwise.
                final o3_2 binding2 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((LinearLayout) ((EmptyStateBinding) binding2.A).root).setVisibility(subscriptionsForTab.isEmpty() && cleaningListFragment.hasPendingChanges == false ? 0 : 8);
                final o3_2 binding3 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding3);
                final MaterialButton materialButton = (MaterialButton) binding3.c;
                int visibility;
                // The button is VISIBLE only when hasPendingChanges holds, nothing is selected and
                // the empty state is not visible. For example, tab 2 with 3 items and 0 selected
                // shows it, while 1 selected hides it.
                if (cleaningListFragment.hasPendingChanges) {
                    final SubscriptionAdapter adapter = cleaningListFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    final int size = adapter.selected.size();
                    visibility = 0;
                    int showButton = 0;
                    // Breaking out of the labelled block keeps showButton at 1; falling out of it,
                    // or skipping the check, sets it to 0.
                    checkEmpty: {
                        if (size == 0) {
                            final o3_2 binding4 = cleaningListFragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            if (((LinearLayout) ((EmptyStateBinding) binding4.A).root).getVisibility() != 0) {
                                showButton = 1;
                                break checkEmpty;
                            }
                        }
                        showButton = 0;
                    }
                    if (showButton == 0) {
                        visibility = 8;
                    }
                }
                else {
                    visibility = 8;
                }
                materialButton.setVisibility(visibility);
                final o3_2 binding5 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding5);
                final FabButtonsView fabButtonsView = ((FabButtonsView) binding5.d);
                boolean selectAllView = false;
                // The select-all view is on only when hasPendingChanges holds and at least one
                // item is selected.
                if (cleaningListFragment.hasPendingChanges) {
                    final SubscriptionAdapter adapter2 = cleaningListFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    if (adapter2.selected.size() > 0) {
                        selectAllView = true;
                    }
                }
                fabButtonsView.setSelectAllView(selectAllView);
                final SubscriptionAdapter adapter3 = cleaningListFragment.adapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The first argument is true only for tab 2.
                adapter3.setItems(tab.getPosition() == 2, subscriptionsForTab);
                final int selectedPosition = tab.getPosition();
                // Tab 2 logs TAB_SPAMS when its first subscription is spam and TAB_SPAMS_EMPTY
                // otherwise, including an empty list, where firstOrNull gives null. Tab 1 logs
                // TAB_NEWSLETTERS, tab 0 logs TAB_ALL, and any other position logs nothing.
                if (selectedPosition == 2) {
                    final Subscription subscription = (Subscription) ListUtils.firstOrNull(subscriptionsForTab);
                    if (subscription != null && subscription.isSpam()) {
                        Analytics analyticsManager2 = cleaningListFragment.getAnalyticsManager();
                        final FragmentActivity activity2 = cleaningListFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity2);
                        analyticsManager2.trackScreen(activity2, AnalyticsEvent.TAB_SPAMS, false);
                    }
                    else {
                        Analytics analyticsManager3 = cleaningListFragment.getAnalyticsManager();
                        final FragmentActivity activity3 = cleaningListFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity3);
                        analyticsManager3.trackScreen(activity3, AnalyticsEvent.TAB_SPAMS_EMPTY, false);
                    }
                }
                else if (selectedPosition == 1) {
                    Analytics analyticsManager4 = cleaningListFragment.getAnalyticsManager();
                    final FragmentActivity activity4 = cleaningListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity4);
                    analyticsManager4.trackScreen(activity4, AnalyticsEvent.TAB_NEWSLETTERS, false);
                }
                else if (selectedPosition == 0) {
                    final Analytics analyticsManager5 = cleaningListFragment.getAnalyticsManager();
                    final FragmentActivity activity5 = cleaningListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity5);
                    analyticsManager5.trackScreen(activity5, AnalyticsEvent.TAB_ALL, false);
                    return;
                }
                break;
        }
    }
}
