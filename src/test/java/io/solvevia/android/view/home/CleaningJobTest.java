/*
 * Drives the cleaning hub of a user that SignedInApp signs in: home's CleaningFragment with its
 * list and card modes, sub-toolbar, fetch view and dialogs, against the four senders the local
 * server holds. Helpers find the hub, open the list once the scan settles, collect the visible
 * texts, seed server or device state, and read home's started intents. Device state is changed
 * only through DAOs on worker threads and server state through the server's backend, both before
 * HomeActivity is built, so home starts from that state. The sort order is static state in
 * SubscriptionsViewModel's companion, so the sort test restores the default.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cleaning.ui.CleaningListFragment;
import app.cleaning.ui.SubscriptionConfirmDialog;
import app.subscriptions2.CleaningFragment;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;
import io.solvevia.android.view.common.FabButtonsView;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.mailboxes.SubscriptionsSortDialog;
import app.subscriptions2.ReconnectDialogFragment;
import app.subscriptions2.SubscriptionsViewModel;
import io.solvevia.android.R;

import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cleaning hub of a signed-in user: the list of the mailbox's senders, and the actions on them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the sub-toolbar stays over the list: room for its rows
public class CleaningJobTest {
    /**
     * Signs a user in before each test and supplies the app, the server, the user and the
     * treat-job helpers.
     */
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    /**
     * A depth-first walk that appends the text of each visible, non-empty TextView followed by a
     * separator; a group that is not visible is skipped with its whole subtree. For example, a
     * visible group with texts A and B gives "A | B | ".
     */
    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /**
     * The first CleaningFragment among home's top-level fragments, or null before it is added;
     * callers poll on null.
     */
    static CleaningFragment hub(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleaningFragment) return (CleaningFragment) f;
        }
        return null;
    }

    /** From the scan's end to the list, through the sub-toolbar's List button. */
    static CleaningListFragment openList(HomeActivity home) throws Exception {
        // The scan must settle before the list button is checked and clicked.
        MailboxesJobTest.settled(home);
        CleaningFragment hub = hub(home);
        View listButton = hub.getBinding().containerSubToolbar.getRoot().findViewById(R.id.buttonList);
        assertTrue(listButton.isShown());
        listButton.performClick();
        // The list counts as open only once it is the hub's first child fragment and has rows.
        FetchJobTest.await(() -> hub.getChildFragmentManager().getFragments().get(0) instanceof CleaningListFragment
                && ((CleaningListFragment) hub.getChildFragmentManager().getFragments().get(0)).getAdapter().getItemCount() > 0);
        // The list's scan ends with its progress bar hidden.
        MailboxesJobTest.settled(home);
        assertFalse(hub.getBinding().progress.isShown());
        // Returns the same first child that the wait checked.
        return (CleaningListFragment) hub.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void cardsModeLoadEndsItsProgressBarAndCardsAfterListBringsTheStackBack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the scan in cards mode is over.
        MailboxesJobTest.settled(home);
        // The scan's load in cards mode has ended: its progress bar with it.
        assertTrue(CardsJobTest.cards(home) != null);
        assertFalse(hub(home).getBinding().progress.isShown());
        // The toolbar shows the hub's title.
        assertEquals("My mailboxes", home.toolbarBinding().textViewToolbarTitle.getText().toString());
        openList(home);
        // Cards again, after the list: the stack comes back with the first sender on top.
        hub(home).getBinding().containerSubToolbar.getRoot().findViewById(R.id.buttonCard).performClick();
        // Waits for the rebuilt stack to have a newsletter card on top.
        FetchJobTest.await(() -> CardsJobTest.topSubscription(home) != null);
        assertTrue(hub(home).getChildFragmentManager().getFragments().get(0) instanceof app.cards3.CleaningCardsFragment);
        // The sender first in the default order is on top again.
        assertEquals("news@shop.example", CardsJobTest.topSubscription(home).getSender());
    }

    @Test
    public void listKeepsASenderAfterConfirmingAndTheTreatJobSendsIt() throws Exception {
        // The action delay is zeroed before home is built, as in CardsJobTest.
        signedIn.app.getPreferences().prefs.edit().putLong("KEY_ACTION_DELAY", 0L).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningListFragment list = openList(home);
        // The list is laid out again on each refresh of the scan; the rows settle.
        FetchJobTest.await(() -> {
            // The texts are collected afresh on each poll, since rows may be rebound between
            // polls.
            StringBuilder shown = new StringBuilder();
            texts(list.requireView(), shown);
            return shown.toString().contains("digest@forum.example");
        });
        StringBuilder out = new StringBuilder();
        texts(list.requireView(), out);
        // Both of the first two senders show as row text; the collected text is the failure
        // message.
        assertTrue(out.toString(), out.toString().contains("news@shop.example") && out.toString().contains("digest@forum.example"));

        // The first row holds the first sender in the default order.
        Subscription shop = (Subscription) list.getAdapter().items.get(0);
        assertEquals("news@shop.example", shop.getSender());
        // A tap on the row selects it: the action buttons show.
        FabButtonsView fabs = (FabButtonsView) list.binding.d;
        ((androidx.recyclerview.widget.RecyclerView) list.binding.e).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The keep button shows only once a row is selected.
        assertTrue(fabs.getKeepFab().isShown());
        fabs.getKeepFab().performClick();
        // The confirmation is a child of the hub, so it is looked up in the hub's child fragment
        // manager by its class name.
        FetchJobTest.await(() -> hub(home).getChildFragmentManager().findFragmentByTag(SubscriptionConfirmDialog.class.getName()) != null);
        SubscriptionConfirmDialog confirm = (SubscriptionConfirmDialog) hub(home).getChildFragmentManager().findFragmentByTag(SubscriptionConfirmDialog.class.getName());
        // One selected sender gives the singular wording.
        assertEquals("Keep 1 newsletter?", ((TextView) confirm.binding.ninthView).getText().toString());
        ((View) confirm.binding.detailView).performClick();

        // The selection ends (the buttons hide) and the kept sender leaves the list.
        FetchJobTest.await(() -> signedIn.pendingWork() != null && !list.getAdapter().items.contains(shop));
        // Once the action goes through, the selection is empty and the button bar is hidden.
        assertTrue(list.getAdapter().selected.isEmpty() && !fabs.isShown());
        assertEquals(1, signedIn.storedWithState(SubscriptionActionState.TO_KEEP));
        signedIn.runTreatJob();
        // The treat job sends the kept sender to the server.
        assertEquals(java.util.Collections.singletonList("news@shop.example"), signedIn.kept());
        // It also clears the TO_KEEP state on the device.
        assertEquals(0, signedIn.storedWithState(SubscriptionActionState.TO_KEEP));
    }

    /** Whether home was asked to start the given Activity (the start checks may start others first). */
    static boolean started(HomeActivity home, Class<?> activity) {
        // Drains home's started intents in order. Each intent is consumed, so a second call for
        // the same activity finds nothing unless it was started again.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are skipped.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) return true;
        }
        return false;
    }

    /** Every sender of the mailbox kept at the server: the hub's scan finds no newsletter. */
    private void nothingToSort() {
        StringBuilder senders = new StringBuilder();
        // Each of the server's four senders becomes a JSON object for the first mailbox.
        for (String sender : new String[]{"news@shop.example", "digest@forum.example", "billing@power.example", "friend@mail.example"}) {
            // The comma goes in only once the builder holds an entry, so the four objects join
            // into a valid array body.
            senders.append(senders.length() == 0 ? "" : ",").append("{\"email\":\"alice@example.com\",\"sender\":\"").append(sender).append("\"}");
        }
        // Keeping every sender at the server under the user's token leaves the scan nothing to
        // sort.
        signedIn.server.backend.act(signedIn.user.getToken(), "KEEP", JsonParser.parseString("{\"subscriptions\":[" + senders + "]}").getAsJsonObject());
    }

    /** Home after a scan that found no newsletter: the hub ends on the fetch view. */
    private HomeActivity homeWithNothingToSort() throws Exception {
        nothingToSort();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the scan ends on the fetch view.
        MailboxesJobTest.settled(home);
        return home;
    }

    @Test
    public void addInboxButtonOpensTheAddInboxScreen() throws Exception {
        HomeActivity home = homeWithNothingToSort();
        // The add-inbox button shows on the fetch view.
        assertTrue(hub(home).getBinding().viewCleaningFetch.buttonAddInboxCleaningFetch.isShown());
        hub(home).getBinding().viewCleaningFetch.buttonAddInboxCleaningFetch.performClick();
        // Home is asked to start AddInboxActivity, possibly after screens that other start checks
        // opened.
        assertTrue(started(home, io.solvevia.android.view.login.AddInboxActivity.class));
    }

    @Test
    public void myActionsButtonOpensMyActions() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MailboxesJobTest.settled(home);
        // The My actions entry shows in the sub-toolbar once the scan has settled.
        assertTrue(hub(home).getBinding().containerSubToolbar.textViewMyActions.isShown());
        hub(home).getBinding().containerSubToolbar.textViewMyActions.performClick();
        // Clicking it starts MyActionsActivity from home.
        assertTrue(started(home, io.solvevia.android.view.cleaning.myactions.MyActionsActivity.class));
    }

    /** Home on the hub's fetch view, the session token kept as a sign-in keeps it, and a second mailbox that joined
     *  and is still being scanned at the server. */
    private HomeActivity homeWithASecondMailboxBeingScanned() throws Exception {
        HomeActivity home = homeWithNothingToSort();
        // The rescan button shows on the fetch view before the second mailbox joins.
        assertTrue(hub(home).getBinding().viewCleaningFetch.buttonRescanCleaningFetch.isShown());
        // The token is kept under KEY_ACCESS_TOKEN, as SignedIn.store keeps it.
        signedIn.app.getPreferences().prefs.edit().putString("KEY_ACCESS_TOKEN", signedIn.user.getToken()).commit();
        // A scanMillis of 600000 ms, ten minutes, keeps the second mailbox's scan running for the
        // rest of the test.
        signedIn.server.backend.load(JsonParser.parseString("{\"scanMillis\":600000}").getAsJsonObject());
        // The work mailbox joins under the existing session token after the hub has settled, so
        // home does not see it yet.
        signedIn.connect(signedIn.user.getToken(), "alice.work@example.org", "secret2");
        return home;
    }

    @Test
    public void rescanButtonPollsTheScanAtTheServer() throws Exception {
        HomeActivity home = homeWithASecondMailboxBeingScanned();
        SubscriptionsViewModel vm = hub(home).getViewModel();
        hub(home).getBinding().viewCleaningFetch.buttonRescanCleaningFetch.performClick();
        // The rescan polls the server and lists the second mailbox as still pending.
        FetchJobTest.await(() -> vm.getPendingMailboxes().contains("alice.work@example.org"));
        assertTrue(vm.getPendingMailboxes().contains("alice.work@example.org"));
    }

    /** Stores the stand-in's "Shop News" sender with an action still waiting on the device. */
    private void storeShopNewsWaiting(SubscriptionActionState state) throws InterruptedException {
        // Only sender, email and name are set, enough to match the server's row for that sender.
        Subscription subscription = new Subscription();
        subscription.setSender("news@shop.example");
        subscription.setEmail("alice@example.com");
        subscription.setName("Shop News");
        // The DAO call runs on a worker thread that is started and joined, so the state is stored
        // before the test goes on.
        Thread t = new Thread(() -> signedIn.app.subscriptionRepository.subscriptionDao.updateActionState(
                java.util.Collections.singletonList(subscription), state));
        t.start();
        t.join();
    }

    @Test
    public void rescanDuringAScanKeepsTheActionsNotSentYet() throws Exception {
        HomeActivity home = homeWithASecondMailboxBeingScanned();
        // A sender waits on the device to be auto-deleted by the treat job.
        storeShopNewsWaiting(SubscriptionActionState.TO_BLOCK);
        // The view model is taken before the click so its events can be watched.
        SubscriptionsViewModel vm = hub(home).getViewModel();
        hub(home).getBinding().viewCleaningFetch.buttonRescanCleaningFetch.performClick();
        // The sync stores the scan's senders in the table, then fetches the list again.
        FetchJobTest.await(() -> vm.getEventsLiveData().getValue() == app.sync.SyncFinished.INSTANCE);
        // The TO_BLOCK state waiting on the device survives the sync that rewrites the table.
        assertEquals(1, signedIn.storedWithState(SubscriptionActionState.TO_BLOCK));
    }

    @Test
    public void scanListsTheSenderSortedForLaterLastAndRunsTheRatingPromptAtAThreshold() throws Exception {
        // A sender waits on the device sorted for later, and the treated count is one of the rating thresholds.
        storeShopNewsWaiting(SubscriptionActionState.TO_SORT_LATER);
        android.content.SharedPreferences prefs = signedIn.app.getPreferences().prefs;
        prefs.edit().putInt("KEY_SUBSCRIPTIONS_TREATED", 15).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The list opens only after the scan's refresh step has run.
        CleaningListFragment list = openList(home);
        // The scan's refresh step ran the store's review flow, which marks the rating as seen once it ends.
        FetchJobTest.await(() -> prefs.getBoolean("KEY_HAS_SEEN_RATING", false));
        assertTrue(prefs.getBoolean("KEY_HAS_SEEN_RATING", false));
        java.util.List<?> items = list.getAdapter().items;
        // All four server senders are listed, with the one sorted for later placed last, though it
        // comes first in the default order.
        assertEquals(4, items.size());
        assertEquals("news@shop.example", ((Subscription) items.get(items.size() - 1)).getSender());
    }

    /**
     * The sender of each item in adapter order; every item must be a Subscription, or the cast
     * throws.
     */
    private static java.util.List<String> senders(CleaningListFragment list) {
        java.util.List<String> senders = new java.util.ArrayList<>();
        for (Object item : list.getAdapter().items) senders.add(((Subscription) item).getSender());
        return senders;
    }

    @Test
    public void sortButtonOpensTheSortSheetAndTheListFollowsTheChosenOrder() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningListFragment list = openList(home);
        // The default order starts with the first sender.
        assertEquals("news@shop.example", ((Subscription) list.getAdapter().items.get(0)).getSender());
        try {
            // Opens the sort sheet from the sub-toolbar.
            hub(home).getBinding().containerSubToolbar.layoutSort.performClick();
            FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(SubscriptionsSortDialog.class.getName()) != null);
            View sheet = home.getSupportFragmentManager().findFragmentByTag(SubscriptionsSortDialog.class.getName()).requireView();
            // Least opened first, then the sheet's submit button.
            sheet.findViewById(R.id.radioButtonLeastOpen).performClick();
            sheet.findViewById(R.id.buttonSubmitSort).performClick();
            // Open rates 0, 50, 100 and 100 %: not the senders' alphabetical order.
            java.util.List<String> leastOpenedFirst = java.util.Arrays.asList("digest@forum.example", "news@shop.example", "billing@power.example", "friend@mail.example");
            // Waits until the rows follow the chosen order.
            FetchJobTest.await(() -> leastOpenedFirst.equals(senders(list)));
            assertEquals(leastOpenedFirst, senders(list));
            // Submitting closes the sheet.
            assertEquals(null, home.getSupportFragmentManager().findFragmentByTag(SubscriptionsSortDialog.class.getName()));
        } finally {
            // The sort order lives in the companion and is shared by every test in the JVM, so it
            // is reset even when an assertion fails.
            SubscriptionsViewModel.Companion.setSortOrder(SubscriptionsViewModel.Companion.getDEFAULT_SORT());
        }
    }

    @Test
    public void reconnectRowAsksToReconnectAndStartsTheMailboxSignIn() throws Exception {
        // The first mailbox gets an invalid grant at the server.
        signedIn.server.backend.load(JsonParser.parseString("{\"mailboxes\":[{\"email\":\"alice@example.com\",\"invalidGrant\":true}]}").getAsJsonObject());
        // Storing the user again fetches it with that mailbox state before home opens.
        signedIn.storeUser(signedIn.user.getToken());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningListFragment list = openList(home);
        // Waits until the first row is laid out, then taps it.
        FetchJobTest.await(() -> ((androidx.recyclerview.widget.RecyclerView) list.binding.e).findViewHolderForAdapterPosition(0) != null);
        ((androidx.recyclerview.widget.RecyclerView) list.binding.e).findViewHolderForAdapterPosition(0).itemView.performClick();
        FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(ReconnectDialogFragment.class.getName()) != null);
        ReconnectDialogFragment dialog = (ReconnectDialogFragment) home.getSupportFragmentManager().findFragmentByTag(ReconnectDialogFragment.class.getName());
        // The dialog's reconnect button starts the mailbox sign-in.
        dialog.requireView().findViewById(R.id.buttonReconnect).performClick();
        // The provider's sign-in screen for that mailbox (the start checks may open others first).
        Intent[] next = new Intent[1];
        // The matching intent is kept in a one-slot array because a lambda cannot assign a local;
        // started intents without EMAIL are consumed and skipped.
        FetchJobTest.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null && next[0].hasExtra("EMAIL"));
        // The sign-in is started for the first mailbox.
        assertEquals("alice@example.com", next[0].getStringExtra("EMAIL"));
    }

    @Test
    public void swipeLeftAutoDeletesAfterConfirmingAndDontAskAgainSkipsTheNextConfirmation() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningListFragment list = openList(home);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list.binding.e;
        // ItemTouchHelper keeps its callback in a private field, read by reflection so the test
        // can swipe without touch events.
        java.lang.reflect.Field callback = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        androidx.recyclerview.widget.ItemTouchHelper.Callback swipe = (androidx.recyclerview.widget.ItemTouchHelper.Callback) callback.get(list.swipeCallback);
        // Waits until the first two rows are laid out.
        FetchJobTest.await(() -> rows.findViewHolderForAdapterPosition(1) != null);

        // A left swipe on the first row asks for confirmation first.
        swipe.onSwiped(rows.findViewHolderForAdapterPosition(0), androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        FetchJobTest.await(() -> hub(home).getChildFragmentManager().findFragmentByTag(SubscriptionConfirmDialog.class.getName()) != null);
        SubscriptionConfirmDialog confirm = (SubscriptionConfirmDialog) hub(home).getChildFragmentManager().findFragmentByTag(SubscriptionConfirmDialog.class.getName());
        // The dialog states how many emails will go: two for the first sender.
        assertEquals("2 emails will be deleted.", ((TextView) confirm.binding.tenthView).getText().toString());
        // Ticking the box before confirming sets the flag asserted below.
        confirm.requireView().findViewById(R.id.checkboxConfirm).performClick();
        ((View) confirm.binding.detailView).performClick();
        FetchJobTest.await(() -> signedIn.storedWithState(SubscriptionActionState.TO_BLOCK) == 1);
        assertEquals(1, signedIn.storedWithState(SubscriptionActionState.TO_BLOCK));
        // The don't-ask-again choice is kept under
        // KEY_HAS_BLOCKED_BLOCK_SUBSCRIPTION_CONFIRMATION.
        assertTrue(signedIn.app.getPreferences().prefs.getBoolean("KEY_HAS_BLOCKED_BLOCK_SUBSCRIPTION_CONFIRMATION", false));

        // "Don't ask again": the next left swipe auto-deletes without the dialog.
        FetchJobTest.await(() -> hub(home).getChildFragmentManager().findFragmentByTag(SubscriptionConfirmDialog.class.getName()) == null
                && list.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null);
        // With three rows left, the left swipe on the second row stores the block at once.
        swipe.onSwiped(rows.findViewHolderForAdapterPosition(1), androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        FetchJobTest.await(() -> signedIn.storedWithState(SubscriptionActionState.TO_BLOCK) == 2);
        assertEquals(2, signedIn.storedWithState(SubscriptionActionState.TO_BLOCK));
        // No confirmation dialog opened for the second swipe.
        assertEquals(null, hub(home).getChildFragmentManager().findFragmentByTag(SubscriptionConfirmDialog.class.getName()));
    }

    @Test
    public void pullToRefreshFetchesTheListAgainAndEndsTheSpinner() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningListFragment list = openList(home);
        assertTrue(senders(list).contains("digest@forum.example"));
        // The sender is kept from elsewhere (the web app): the server's list no longer has it.
        signedIn.server.backend.act(signedIn.user.getToken(), "KEEP", JsonParser.parseString(
                "{\"subscriptions\":[{\"email\":\"alice@example.com\",\"sender\":\"digest@forum.example\"}]}").getAsJsonObject());
        // A pull: the layout shows its spinner and calls its listener.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.binding.y;
        // SwipeRefreshLayout keeps its listener in a private field; the test turns the spinner on
        // and calls the listener, as a pull would.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Waits until the refetched list no longer has the kept sender and the spinner is off.
        FetchJobTest.await(() -> !senders(list).contains("digest@forum.example") && !pull.isRefreshing());
        assertFalse(senders(list).contains("digest@forum.example"));
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void aRowReusedAfterASortLaterSenderDropsTheSortLaterIcon() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningListFragment list = openList(home);
        Subscription later = new Subscription();
        later.setSender("news@shop.example");
        later.setName("Shop News");
        later.setActionState(SubscriptionActionState.TO_SORT_LATER);
        Subscription unseen = new Subscription();
        unseen.setSender("digest@forum.example");
        unseen.setName("Forum Digest");
        unseen.setNotSeen(true);
        // A separate adapter on the list fragment binds one row twice, as RecyclerView does when
        // it reuses a row.
        app.cleaning.ui.SubscriptionAdapter adapter = new app.cleaning.ui.SubscriptionAdapter(list, false);
        adapter.items.add(later);
        adapter.items.add(unseen);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder((androidx.recyclerview.widget.RecyclerView) list.binding.e, 0);
        android.widget.ImageView marker = ((app.cleaning.ui.SubscriptionViewHolder) row).binding.icon;
        // The icon's drawable as inflated, kept for comparison by identity.
        android.graphics.drawable.Drawable asInflated = marker.getDrawable();
        adapter.onBindViewHolder(row, 0);
        // Bound to the sender sorted for later, the icon gets a different drawable.
        assertTrue(marker.getDrawable() != asInflated);
        // The same row rebound for an unseen sender not sorted for later: the unseen marker, not the sort-later icon.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, marker.getVisibility());
        // The rebound row shows the very drawable it was inflated with.
        assertTrue(marker.getDrawable() == asInflated);
    }

    /** The user's push settings at the server. */
    private com.google.gson.JsonObject push() {
        // Reads the push object inside the notification settings the server holds for the user.
        return signedIn.server.backend.getSettings(signedIn.user.getToken(), null).getAsJsonObject("notifications").getAsJsonObject("push");
    }

    @Test
    public void newNewslettersSwitchShowsForAUserNotRegisteredToPushAndTurnsThePushOnAndOff() throws Exception {
        // FCM handed the device its push token before the sign-in: kept, not registered at the server yet.
        Thread signOut = new Thread(((app.account.UserRepositoryImpl) signedIn.app.userRepository).userDao::deleteAll);
        signOut.start();
        signOut.join();
        // Hands the device the push token fcm-1 through the messaging-service test's helper.
        io.solvevia.android.service.NotificationFirebaseMessagingServiceTest.newToken("fcm-1");
        // Storing the user again is the sign-in that follows the token.
        signedIn.storeUser(signedIn.user.getToken());
        signedIn.app.getPreferences().prefs.edit().putString("KEY_ACCESS_TOKEN", signedIn.user.getToken()).commit();
        // Both push kinds are off at the server, so the switch starts unchecked.
        signedIn.server.backend.updateSettings(signedIn.user.getToken(), null, JsonParser.parseString(
                "{\"name\":\"notifications\",\"value\":{\"push\":{\"important\":false,\"news\":false}}}").getAsJsonObject());
        HomeActivity home = homeWithNothingToSort();
        assertTrue(hub(home).getBinding().viewCleaningFetch.constraintNotifications.isShown());
        View row = hub(home).getBinding().viewCleaningFetch.constraintNotifications;
        com.google.android.material.switchmaterial.SwitchMaterial aSwitch = row.findViewById(R.id.fetch_notifications_switch);
        assertTrue(!aSwitch.isChecked());
        // Clicks go to the row; the switch itself is only read.
        row.performClick();
        // The token is registered and the important notifications turned on; the switch shows the settings the
        // server answers with.
        FetchJobTest.await(aSwitch::isChecked);
        assertTrue(aSwitch.isChecked());
        // The server now holds fcm-1 for this user under the app's FCM application id.
        assertEquals("fcm-1", signedIn.server.backend.pushToken(signedIn.user.getToken(), signedIn.app.getPreferences().getFcmApplicationId()));
        assertTrue(push().toString(), push().get("important").getAsBoolean());

        // Shown on, a click turns both kinds off.
        row.performClick();
        FetchJobTest.await(() -> !aSwitch.isChecked());
        assertTrue(!aSwitch.isChecked());
        // The second click turns both push kinds off at the server.
        assertTrue(push().toString(), !push().get("important").getAsBoolean() && !push().get("news").getAsBoolean());
    }

    @Test
    public void aMailboxWithAnInvalidGrantShowsTheAlertBeforeTheMailboxTitle() throws Exception {
        // The first mailbox gets an invalid grant at the server.
        signedIn.server.backend.load(JsonParser.parseString("{\"mailboxes\":[{\"email\":\"alice@example.com\",\"invalidGrant\":true}]}").getAsJsonObject());
        // Storing the user again picks that mailbox state up before home opens.
        signedIn.storeUser(signedIn.user.getToken());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The toolbar's image view shows the alert once the hub is up.
        FetchJobTest.await(() -> hub(home) != null && home.toolbarBinding().imageViewToolbar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.toolbarBinding().imageViewToolbar.getVisibility());
    }

    @Test
    public void newNewslettersSwitchStaysHiddenForAUserRegisteredToPush() throws Exception {
        // Settings whose notification flags are all true, stored on the device before home opens.
        io.solvevia.android.data.entity.Settings registered = new io.solvevia.android.data.entity.Settings(1,
                new io.solvevia.android.data.entity.SettingsNotifications(new io.solvevia.android.data.entity.SettingsPushNotifications(true, true), true), "en");
        // The insert runs on a worker thread and is joined before home is built.
        Thread t = new Thread(() -> app.cleaning.CleaningCardHolder.insertSettings(signedIn.app.userRepository.userDao, registered));
        t.start();
        t.join();
        HomeActivity home = homeWithNothingToSort();
        assertTrue(hub(home).getBinding().viewCleaningFetch.getRoot().isShown());
        // The fetch view shows, but its notifications row is gone.
        assertEquals(View.GONE, hub(home).getBinding().viewCleaningFetch.constraintNotifications.getVisibility());
    }
}
