/*
 * Drives the cleaning hub's card stack for a user that SignedInApp signs in. Tests press the
 * stack's floating buttons, then check the cards, the action states stored on the device and what
 * the treat job sends to the server. The static helpers cards and topSubscription find the live
 * CleaningCardsFragment inside the hub and its top card, and CleaningJobTest reuses them. Waits go
 * through FetchJobTest.await and MailboxesJobTest.settled, and the tests that store actions set
 * KEY_ACTION_DELAY to zero before opening home.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.cards3.CleaningCardsFragment;
import app.subscriptions2.CleaningFragment;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card stack of the cleaning hub for a signed-in user: a swipe of the top card records its action. */
@RunWith(RobolectricTestRunner.class)
public class CardsJobTest {
    /**
     * The rule provides the signed-in app, its server and the treat-job and storage helpers used
     * below.
     */
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    static CleaningCardsFragment cards(HomeActivity home) {
        CleaningFragment hub = CleaningJobTest.hub(home);
        // Null until the hub exists and has its binding, so callers can poll on the result.
        if (hub == null || hub.getBinding() == null) return null;
        for (Fragment f : hub.getChildFragmentManager().getFragments()) {
            // Only a cards fragment that has a view counts, which skips one whose view is not
            // created yet or is already gone.
            if (f instanceof CleaningCardsFragment && f.getView() != null) return (CleaningCardsFragment) f;
        }
        return null;
    }

    @Test
    public void keepButtonSwipesTheTopCardRightAndTheTreatJobKeepsIt() throws Exception {
        signedIn.app.getPreferences().prefs.edit().putLong("KEY_ACTION_DELAY", 0L).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first adapter item must be a newsletter card, not another kind of card.
        FetchJobTest.await(() -> cards(home) != null && !cards(home).getAdapter().getItems().isEmpty()
                && cards(home).getAdapter().getItems().get(0) instanceof Subscription);
        // A swipe during the scan's refresh step is undone by the cards it builds from the list it was handed.
        MailboxesJobTest.settled(home);
        CleaningCardsFragment cards = cards(home);
        // The top card is held so the wait can check that it left the stack.
        Subscription top = (Subscription) cards.getAdapter().getItems().get(0);

        cards.binding.extra.getKeepFab().performClick();

        // The kept sender leaves the stack, which starts again at its first card: the next sender.
        FetchJobTest.await(() -> signedIn.pendingWork() != null && !cards.getAdapter().getItems().contains(top));
        // The second sender is now on top, at position 0 of the rebuilt stack.
        assertEquals("digest@forum.example", topSubscription(home).getSender());
        // The position is read from the card-stack library's layout manager.
        assertEquals(0, ((com.yuyakaido.android.cardstackview.CardStackLayoutManager) cards.binding.secondary.getLayoutManager()).s.topPosition);
        // Exactly one sender waits on the device as TO_KEEP before the job runs.
        assertEquals(1, signedIn.storedWithState(SubscriptionActionState.TO_KEEP));
        signedIn.runTreatJob();
        // After the treat job, the server's kept list holds only the swiped sender.
        assertEquals(java.util.Collections.singletonList(top.getSender()), signedIn.kept());
    }

    /** The card on top of the stack, once it is a newsletter card. */
    static Subscription topSubscription(HomeActivity home) {
        CleaningCardsFragment cards = cards(home);
        if (cards == null) return null;
        // The same layout-manager position that the tests assert on.
        int top = ((com.yuyakaido.android.cardstackview.CardStackLayoutManager) cards.binding.secondary.getLayoutManager()).s.topPosition;
        java.util.List<Object> items = cards.getAdapter().getItems();
        // A top position out of range, or a card that is not a newsletter, gives null, which the
        // waits treat as not ready yet.
        return top < items.size() && items.get(top) instanceof Subscription ? (Subscription) items.get(top) : null;
    }

    @Test
    public void autoDeleteDeleteAndLaterButtonsSwipeLeftUpAndDownAndOnlyLaterStaysOnTheDevice() throws Exception {
        signedIn.app.getPreferences().prefs.edit().putLong("KEY_ACTION_DELAY", 0L).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MailboxesJobTest.settled(home);
        java.util.List<String> senders = new java.util.ArrayList<>();
        // One button per state in turn: auto-delete stores TO_BLOCK, delete stores TO_DELETE and
        // later stores TO_SORT_LATER, one sender each.
        SubscriptionActionState[] states = {SubscriptionActionState.TO_BLOCK, SubscriptionActionState.TO_DELETE, SubscriptionActionState.TO_SORT_LATER};
        for (SubscriptionActionState state : states) {
            // Waits for a sender not used yet to reach the top, so each button acts on a different
            // card.
            FetchJobTest.await(() -> topSubscription(home) != null && !senders.contains(topSubscription(home).getSender()));
            senders.add(topSubscription(home).getSender());
            io.solvevia.android.view.common.FabButtonsView fabs = cards(home).binding.extra;
            (state == SubscriptionActionState.TO_BLOCK ? fabs.getAutoDeleteFab()
                    : state == SubscriptionActionState.TO_DELETE ? fabs.getDeleteFab() : fabs.getSortLaterFab()).performClick();
            // Each state must reach exactly one stored sender before the next button is pressed.
            FetchJobTest.await(() -> signedIn.storedWithState(state) == 1);
        }

        signedIn.runTreatJob();
        // The job clears the auto-deleted and deleted senders from the device but leaves the one
        // sorted for later.
        assertEquals(0, signedIn.storedWithState(SubscriptionActionState.TO_BLOCK) + signedIn.storedWithState(SubscriptionActionState.TO_DELETE));
        assertEquals(1, signedIn.storedWithState(SubscriptionActionState.TO_SORT_LATER));
        // Only the first, auto-deleted sender shows as blocked at the server, and nothing is kept.
        assertEquals(java.util.Collections.singletonList(senders.get(0)), signedIn.blocked());
        assertEquals(java.util.Collections.emptyList(), signedIn.kept());
    }

    @Test
    public void swipeTutorialOpensForAUserWhoHasNotSeenIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait ends once the seen flag is set; the start of TutoCardActivity is then looked
        // for among home's started intents.
        FetchJobTest.await(() -> signedIn.app.getPreferences().prefs.getBoolean("KEY_HAS_SEEN_CARDS_TUTORIAL", false));
        assertTrue(CleaningJobTest.started(home, io.solvevia.android.view.landing.demo.tutorial.TutoCardActivity.class));
    }

    @Test
    public void helpOpensTheThreeStepTutorialSheetWhoseLastStepCloses() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> cards(home) != null);
        CleaningCardsFragment cards = cards(home);
        cards.binding.extra.getHelpFab().performClick();
        // The sheet is added to the cards fragment's parent manager, so it is looked up there by
        // class name.
        androidx.fragment.app.FragmentManager fm = cards.getParentFragmentManager();
        String tag = app.tutorial3.CleaningTutorialBottomSheet.class.getName();
        FetchJobTest.await(() -> fm.findFragmentByTag(tag) != null);
        android.view.View sheet = fm.findFragmentByTag(tag).requireView();
        android.widget.TextView next = sheet.findViewById(io.solvevia.android.R.id.buttonTutoCardNext);
        // On the first of the three steps the back button is hidden.
        assertEquals(android.view.View.GONE, sheet.findViewById(io.solvevia.android.R.id.buttonTutoCardBack).getVisibility());

        next.performClick();
        assertEquals(android.view.View.VISIBLE, sheet.findViewById(io.solvevia.android.R.id.buttonTutoCardBack).getVisibility());
        next.performClick();
        // On the third step the next button reads the understood label, and one more click closes
        // the sheet.
        assertEquals(home.getString(io.solvevia.android.R.string.global_cta_understood), next.getText().toString());
        next.performClick();
        FetchJobTest.await(() -> fm.findFragmentByTag(tag) == null);
        assertEquals(null, fm.findFragmentByTag(tag));
    }
}
