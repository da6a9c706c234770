/*
 * Two handlers for the cleaning-cards fragment, chosen by kind. Kind 0 turns one-off UI events
 * into actions. A swipe logs analytics and then changes the swiped subscription's state according
 * to direction. A tutorial event marks the tutorial seen and opens it. A sharing event fills the
 * partner code into a share text. Scroll-to-top moves the card stack back one card, and a refresh
 * resets the load trigger and starts two syncs. Any other kind handles list updates. Each path
 * returns Unit so the object fits Function1, and unknown event types fall through with no effect.
 */
package app.cards3;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import analytics.ActionName;
import events.EventType;
import app.attachments.ActionCoroutine;
import app.cleaning.CleaningCardsBinding;
import app.helpers.AppUtils;
import app.util.CoroutineUtils;
import app.subscriptions2.CardSwiped;
import app.subscriptions2.CardsSubscriptions;
import app.subscriptions2.InboxSyncContinuation;
import app.subscriptions2.ModeNormal;
import app.subscriptions2.RefreshRequest;
import app.subscriptions2.ScrollToTop;
import app.subscriptions2.ShowTutorial;
import app.subscriptions2.Sharing;
import app.subscriptions2.Subscriptions;
import app.subscriptions2.SubscriptionsViewModel;
import app.subscriptions2.UiEvent;
import swipe.SwipeDirection;
import tracking.Analytics;
import app.util2.CallAwaiter;
import text.StringUtils;

import coroutines.CoroutineLauncher;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;
import io.solvevia.android.view.landing.demo.tutorial.TutoCardActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

public final class EventLambda extends Lambda implements Function1 {
    /**
     * 0 selects the UI-event handler; any other value selects the list-update handler.
     */
    public final int kind;
    public final CleaningCardsFragment fragment;

    public EventLambda(CleaningCardsFragment cleaningCardsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = cleaningCardsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                UiEvent event = (UiEvent) obj;
                boolean isCardSwiped = event instanceof CardSwiped;
                CleaningCardsFragment cleaningCardsFragment = this.fragment;
                if (isCardSwiped) {
                    CardSwiped cardSwiped = (CardSwiped) event;
                    SwipeDirection direction = cardSwiped.direction;
                    Subscription subscription = cardSwiped.subscription;
                    // Branches on the SwipeDirection ordinal: 0 blocks the sender (autodelete), 1
                    // keeps, 2 deletes, and 3 sorts for later. An ordinal above 3 changes no state
                    // and logs nothing, but still sets isSwipe below.
                    int ordinal = direction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    // isSwipe picks the _SWIPE label instead of the button label.
                                    // Sort-later runs through a coroutine with a fresh mutable
                                    // ArrayList holding the one subscription, while the other
                                    // directions call updateSubscriptionsState directly.
                                    Analytics.logEvent(cleaningCardsFragment.getAnalyticsManager(), EventType.CLICK, cleaningCardsFragment.isSwipe ? ActionName.SORT_LATER_SWIPE : ActionName.SORT_LATER,
                                            null, "1", 4);
                                    SubscriptionsViewModel viewModel = cleaningCardsFragment.getViewModel();
                                    List list = CallAwaiter.listOf(subscription);
                                    ArrayList list1 = new ArrayList<>((Collection) list);
                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ActionCoroutine(viewModel, list1, null, 28), 3);
                                }
                            } else {
                                Analytics.logEvent(cleaningCardsFragment.getAnalyticsManager(), EventType.CLICK, cleaningCardsFragment.isSwipe ? ActionName.DELETE_SWIPE : ActionName.DELETE, null, "1",
                                        20);
                                cleaningCardsFragment.getViewModel().updateSubscriptionsState(CallAwaiter.listOf(subscription), SubscriptionActionState.TO_DELETE);
                            }
                        } else {
                            Analytics.logEvent(cleaningCardsFragment.getAnalyticsManager(), EventType.CLICK, cleaningCardsFragment.isSwipe ? ActionName.KEEP_SWIPE : ActionName.KEEP, null, "1", 20);
                            cleaningCardsFragment.getViewModel().updateSubscriptionsState(CallAwaiter.listOf(subscription), SubscriptionActionState.TO_KEEP);
                        }
                    } else {
                        Analytics.logEvent(cleaningCardsFragment.getAnalyticsManager(), EventType.CLICK, cleaningCardsFragment.isSwipe ? ActionName.AUTODELETE_SWIPE : ActionName.AUTODELETE, null, "1",
                                20);
                        cleaningCardsFragment.getViewModel().updateSubscriptionsState(CallAwaiter.listOf(subscription), SubscriptionActionState.TO_BLOCK);
                    }
                    // Set true after every swipe event, whatever its direction. The next swipe
                    // therefore logs the _SWIPE variant unless isSwipe is cleared before it.
                    cleaningCardsFragment.isSwipe = true;
                } else if (event instanceof ShowTutorial) {
                    SharedPreferences.Editor editor = cleaningCardsFragment.getViewModel().getPreferencesManager().prefs.edit();
                    // The seen flag is written even when no activity is attached and the tutorial
                    // never opens. apply() saves to disk asynchronously.
                    editor.putBoolean("KEY_HAS_SEEN_CARDS_TUTORIAL", true);
                    editor.apply();
                    FragmentActivity activity = cleaningCardsFragment.getActivity();
                    if (activity != null) {
                        CoroutineUtils.startActivity(activity, TutoCardActivity.class, new Pair[0]);
                    }
                } else if (event instanceof Sharing) {
                    Pair[] pairs = new Pair[1];
                    String sharingCode = ((Sharing) event).partnerCode;
                    String string = cleaningCardsFragment.getString(R.string.sharing_generic_description);
                    Checks.checkValue("getString(...)", string);
                    // The key "sharing_code" must match the placeholder name inside
                    // sharing_generic_description, or the code is left out of the shared text.
                    pairs[0] = new Pair("sharing_code", sharingCode);
                    String text = StringUtils.replacePlaceholders(string, pairs);
                    FragmentActivity activity = cleaningCardsFragment.getActivity();
                    if (activity != null) {
                        // With no activity attached, the text is built but nothing is shared.
                        AppUtils.shareText(activity, text);
                    }
                } else if (Checks.areEqual(event, ScrollToTop.INSTANCE)) {
                    CleaningCardsBinding binding = cleaningCardsFragment.binding;
                    // The binding is read here, so this event must arrive while the fragment's
                    // view exists; checkNotNull throws otherwise.
                    Checks.checkNotNull(binding);
                    RecyclerView cardStack = (CardStackView) binding.secondary;
                    // moves back to the card before the current top card
                    if (cardStack.getLayoutManager() instanceof CardStackLayoutManager) {
                        // Example: with topPosition 5, the stack smoothly scrolls to position 4. A
                        // layout manager of any other type means no scroll happens.
                        cardStack.smoothScrollToPosition(((CardStackLayoutManager) cardStack.getLayoutManager()).s.topPosition - 1);
                    }
                } else if (Checks.areEqual(event, RefreshRequest.INSTANCE)) {
                    SubscriptionsViewModel viewModel = cleaningCardsFragment.getViewModel();
                    // The load trigger goes back to normal mode before the syncs start. Sync
                    // variants 3 and 2 are launched separately on the view-model scope, so which
                    // one finishes first is not fixed.
                    viewModel.getLoadTrigger().setValue(ModeNormal.INSTANCE);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new InboxSyncContinuation(viewModel, null, 3), 3);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new InboxSyncContinuation(viewModel, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Other update types are ignored. A cards update replaces every item and redraws
                // the whole list; the fetched newsletters are built into cards first.
                UiEvent update = (UiEvent) obj;
                if (update instanceof Subscriptions) {
                    this.fragment.showCards(((Subscriptions) update).subscriptions);
                }
                if (update instanceof CardsSubscriptions) {
                    CleaningCardsAdapter adapter = this.fragment.getAdapter();
                    List items = ((CardsSubscriptions) update).subscriptions;
                    adapter.getClass();
                    // A null list throws here, before clear(), so a failed update leaves the old
                    // cards in the adapter.
                    Checks.checkParameter("items", items);
                    ArrayList adapterItems = adapter.getItems();
                    adapterItems.clear();
                    adapterItems.addAll((Collection) items);
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
