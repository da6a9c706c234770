/*
 * Bundles the discovery-mode activity's no-argument callbacks into one Function0. The branch is
 * chosen by the caseIndex fixed at construction. On invoke, each instance either runs a UI action
 * on the stored activity and returns Unit, or builds and returns an object the activity needs. The
 * actions are exiting to landing, swiping or rewinding a card, and removing the list adapter's
 * selected subscriptions after posting a click log event. The objects are the card stack layout
 * manager, the card adapter, and the ViewModel factory, store or creation extras.
 * DiscoveryModeEventHandler creates index 0 for the done button.
 */
package app.demo;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import tracking.Analytics;
import app.cards3.SubscriptionCardAdapter;
import app.cleaning.ui.SubscriptionAdapter;
import analytics.EventAction;
import events.EventType;
import navigation.AppUtilsKt;

import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;

import java.util.ArrayList;

public final class DiscoveryModeAction extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the invoke branch. Values 0 to 12 each have their own case, and any other value,
     * including negatives, falls to the default that returns creation extras.
     */
    public final int caseIndex;
    public final DiscoveryModeActivity activity;

    public DiscoveryModeAction(DiscoveryModeActivity discoveryModeActivity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = discoveryModeActivity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DiscoveryModeActivity discoveryModeActivity = this.activity;
        switch (caseIndex) {
            case 0:
                // The exit click is logged before the landing screen starts and the activity
                // finishes.
                Analytics.trackEvent(discoveryModeActivity.getAnalytics(), EventType.CLICK, EventAction.EXIT, null, null, 12);
                int i = DiscoveryModeActivity.COMPANION_MARKER;
                // Starts the landing screen first, then finish() closes this activity so back does
                // not return to discovery mode.
                discoveryModeActivity.startActivity(AppUtilsKt.createLandingIntent(discoveryModeActivity));
                discoveryModeActivity.finish();
                return unit;
            case 1:
                // The activity is passed twice: once as the context and once as the card stack
                // listener, so it receives the swipe callbacks.
                return new CardStackLayoutManager(discoveryModeActivity, discoveryModeActivity);
            case 2:
                return new SubscriptionCardAdapter(discoveryModeActivity.getCardConfig());
            case 3:
                // Cases 3 to 5 turn a tap into a programmatic swipe in one fixed direction.
                DiscoveryModeActivity.swipe(discoveryModeActivity, gi.b_2.Top);
                return unit;
            case 4:
                DiscoveryModeActivity.swipe(discoveryModeActivity, gi.b_2.Left);
                return unit;
            case 5:
                DiscoveryModeActivity.swipe(discoveryModeActivity, gi.b_2.Right);
                return unit;
            case 6:
                // Cases 6 and 10 run the same rewind, so two callers share one behavior.
                DiscoveryModeActivity.rewindCard(discoveryModeActivity);
                return unit;
            case 7:
                int i2 = DiscoveryModeActivity.COMPANION_MARKER;
                SubscriptionsViewModel subscriptionsViewModel = discoveryModeActivity.getSubscriptionsViewModel();
                // When listAdapter has not been assigned yet, this branch ends by throwing, so no
                // event is posted and nothing is removed.
                SubscriptionAdapter subscriptionAdapter = discoveryModeActivity.listAdapter;
                if (subscriptionAdapter == null) {
                    ym.j.k("listAdapter");
                    throw null;
                }
                // The adapter's own selected list is passed as is, so removal acts on whatever is
                // selected at tap time.
                ArrayList arrayList = subscriptionAdapter.selected;
                ym.j.e("subscriptions", arrayList);
                // Cases 7, 8 and 9 differ only in the logged action: delete, auto-delete or keep.
                // All three then call removeSubscriptions with the same selection.
                subscriptionsViewModel.postEvent(new LogClickEvent(EventAction.CLEAN_DELETE));
                subscriptionsViewModel.removeSubscriptions(arrayList);
                return unit;
            case 8:
                int i3 = DiscoveryModeActivity.COMPANION_MARKER;
                SubscriptionsViewModel subscriptionsViewModel2 = discoveryModeActivity.getSubscriptionsViewModel();
                SubscriptionAdapter subscriptionAdapter2 = discoveryModeActivity.listAdapter;
                if (subscriptionAdapter2 == null) {
                    ym.j.k("listAdapter");
                    throw null;
                }
                ArrayList arrayList2 = subscriptionAdapter2.selected;
                ym.j.e("subscriptions", arrayList2);
                subscriptionsViewModel2.postEvent(new LogClickEvent(EventAction.CLEAN_AUTO_DELETE));
                subscriptionsViewModel2.removeSubscriptions(arrayList2);
                return unit;
            case 9:
                int i4 = DiscoveryModeActivity.COMPANION_MARKER;
                SubscriptionsViewModel subscriptionsViewModel3 = discoveryModeActivity.getSubscriptionsViewModel();
                SubscriptionAdapter subscriptionAdapter3 = discoveryModeActivity.listAdapter;
                if (subscriptionAdapter3 == null) {
                    ym.j.k("listAdapter");
                    throw null;
                }
                ArrayList arrayList3 = subscriptionAdapter3.selected;
                ym.j.e("subscriptions", arrayList3);
                subscriptionsViewModel3.postEvent(new LogClickEvent(EventAction.CLEAN_KEEP));
                subscriptionsViewModel3.removeSubscriptions(arrayList3);
                return unit;
            case 10:
                DiscoveryModeActivity.rewindCard(discoveryModeActivity);
                return unit;
            case 11:
                // Cases 11, 12 and default each return one part of the activity's ViewModel setup:
                // the factory, the store or the creation extras.
                return discoveryModeActivity.getDefaultViewModelProviderFactory();
            case 12:
                return discoveryModeActivity.getViewModelStore();
            default:
                return discoveryModeActivity.getDefaultViewModelCreationExtras();
        }
    }
}
