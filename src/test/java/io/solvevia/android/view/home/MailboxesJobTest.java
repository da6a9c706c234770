/*
 * Robolectric tests of the mailbox picker that the home toolbar's title opens, run through the
 * SignedInApp rule against its server. Each test connects extra mailboxes on the server, starts
 * HomeActivity, waits with settled until the hub has gone quiet, then clicks the title and waits
 * for the sheet's adapter to hold the mailboxes. The first test turns a mailbox off and reads the
 * result back from the server with active. The second rebinds a row to another mailbox and checks
 * that its click no longer touches the first one.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.mailboxes.MailboxInfo;
import app.mailboxes.MailboxesAdapter;
import app.mailboxes.MailboxesBottomSheet;
import app.subscriptions2.SubscriptionsViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mailbox picker the hub's toolbar opens: the user's mailboxes listed, one turned off at the server. */
@RunWith(RobolectricTestRunner.class)
public class MailboxesJobTest {
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    @Test
    public void toolbarOpensThePickerWithTheUsersMailboxes() throws Exception {
        signedIn.connect(signedIn.user.getToken(), "alice.work@example.org", "secret2");
        signedIn.storeUser(signedIn.user.getToken());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> CleaningJobTest.hub(home) != null && CleaningJobTest.hub(home).getView() != null
                && CleaningJobTest.hub(home).getViewModel().getReloadJob() != null && CleaningJobTest.hub(home).getViewModel().getReloadJob().isCompleted());
        // The hub's last event is not the mailboxes: the sheet reloads on opening and lists the mailboxes the reload posts.
        CleaningJobTest.hub(home).getViewModel().postEvent(SubscriptionsViewModel.SubscriptionsEvent.FetchPartialComplete.INSTANCE);
        home.toolbarBinding().textViewToolbarTitle.performClick();
        // The sheet can exist before its adapter does, so both are checked before the count.
        FetchJobTest.await(() -> sheet(home) != null && sheet(home).mailboxesAdapter != null && sheet(home).mailboxesAdapter.mailboxes.size() == 2);
        MailboxesBottomSheet sheet = sheet(home);
        assertEquals(2, sheet.mailboxesAdapter.mailboxes.size());
        // The sheet's reload and the stored user's updates post the mailboxes again (each listing replaces the rows):
        // the user's choice comes after the last of them.
        settled(home);

        RecyclerView rows = (RecyclerView) sheet.binding.recyclerView;
        FetchJobTest.await(() -> rows.getChildCount() == 2);
        StringBuilder text = new StringBuilder();
        CleaningJobTest.texts(rows, text);
        // The collected text is the failure message, so a miss shows what the rows held.
        assertTrue(text.toString(), text.toString().contains("alice@example.com") && text.toString().contains("alice.work@example.org"));

        // Turning the work mailbox off and submitting reaches the server; the sheet closes.
        View workRow = null;
        // Keeps the last row whose text contains the work address; if none matches, checkBox below
        // gets null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            CleaningJobTest.texts(rows.getChildAt(i), row);
            if (row.toString().contains("alice.work@example.org")) workRow = rows.getChildAt(i);
        }
        checkBox(workRow).performClick();
        assertTrue(sheet.binding.validateButton.isEnabled());
        // At least one mailbox stays on: the last active one can no longer be unchecked.
        FetchJobTest.await(() -> !checkBox(row(rows, "alice@example.com")).isEnabled());
        assertEquals(false, checkBox(row(rows, "alice@example.com")).isEnabled());
        sheet.binding.validateButton.performClick();
        FetchJobTest.await(() -> sheet(home) == null);
        // The state is read back from the server, not from the sheet.
        assertEquals(false, active("alice.work@example.org"));
        assertEquals(true, active("alice@example.com"));
        assertEquals(null, sheet(home));
    }

    @Test
    public void aRowRecycledForADisconnectedMailboxNoLongerTogglesTheOneItShowedBefore() throws Exception {
        signedIn.connect(signedIn.user.getToken(), "alice.work@example.org", "secret2");
        // Gives the server a third mailbox and its password so the next line can connect it.
        signedIn.server.backend.load(com.google.gson.JsonParser.parseString("{\"mailboxes\":[{\"email\":\"alice.old@example.org\",\"password\":\"secret3\"}]}").getAsJsonObject());
        signedIn.connect(signedIn.user.getToken(), "alice.old@example.org", "secret3");
        // Marks that mailbox with invalidGrant, so the picker shows it as disconnected.
        signedIn.server.backend.load(com.google.gson.JsonParser.parseString("{\"mailboxes\":[{\"email\":\"alice.old@example.org\",\"invalidGrant\":true}]}").getAsJsonObject());
        signedIn.storeUser(signedIn.user.getToken());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> CleaningJobTest.hub(home) != null && CleaningJobTest.hub(home).getView() != null);
        settled(home);
        home.toolbarBinding().textViewToolbarTitle.performClick();
        // Three rows: the account's own mailbox, the work one and the disconnected one.
        FetchJobTest.await(() -> sheet(home) != null && sheet(home).mailboxesAdapter != null && sheet(home).mailboxesAdapter.mailboxes.size() == 3);
        // Settles again after opening, so no later listing rebinds the rows under the test.
        settled(home);
        MailboxesAdapter adapter = sheet(home).mailboxesAdapter;
        RecyclerView rows = (RecyclerView) sheet(home).binding.recyclerView;
        FetchJobTest.await(() -> row(rows, "alice@example.com") != null);
        // alice@example.com's row is scrolled away and reused for the disconnected mailbox; its checkbox shows there.
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(row(rows, "alice@example.com"));
        // Walks the adapter's list up to the disconnected mailbox; if it were absent, the walk
        // would run past the end and throw.
        int old = 0;
        while (!((MailboxInfo) adapter.mailboxes.get(old)).email.equals("alice.old@example.org")) old++;
        // Binding the held row to that position acts as recycling: the same views now show the
        // disconnected mailbox.
        adapter.onBindViewHolder(holder, old);
        checkBox(holder.itemView).performClick();
        for (Object mailbox : adapter.mailboxes) {
            if (((MailboxInfo) mailbox).email.equals("alice@example.com")) assertTrue(((MailboxInfo) mailbox).isActive);
        }
    }

    /**
     * Returns the server's isActive for the account with this email, or null when the user has no
     * such account.
     */
    private Boolean active(String email) throws java.io.IOException {
        for (io.solvevia.android.data.entity.Account account : signedIn.api.getUser(signedIn.user.getToken()).execute().body().getAccounts()) {
            if (account.getEmail().equals(email)) return account.isActive();
        }
        return null;
    }

    /**
     * Returns the first visible row whose text has the email followed by a space, so a longer
     * address starting with it does not match; null if none does.
     */
    static View row(RecyclerView rows, String email) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            CleaningJobTest.texts(rows.getChildAt(i), row);
            if (row.toString().contains(email + " ") || row.toString().contains(email + " |")) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search that returns the first CheckBox in child order, or null when there is
     * none or the view is null.
     */
    static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the hub's scan is over and its events have stopped (each fetch and listing after it rebuilds its views). */
    static void settled(HomeActivity home) throws InterruptedException {
        // First waits for the hub's reload job to finish.
        FetchJobTest.await(() -> CleaningJobTest.hub(home) != null && CleaningJobTest.hub(home).getViewModel().getReloadJob() != null
                && CleaningJobTest.hub(home).getViewModel().getReloadJob().isCompleted());
        // One-element arrays let the lambda keep state between checks, since it may only capture
        // effectively final locals.
        Object[] last = {null};
        int[] unchanged = {0};
        FetchJobTest.await(() -> {
            Object event = CleaningJobTest.hub(home).getViewModel().getEventsLiveData().getValue();
            // Counts consecutive checks that see the same event object and resets on a new one:
            // events A, A, B give 0, 1, 0.
            unchanged[0] = event == last[0] ? unchanged[0] + 1 : 0;
            last[0] = event;
            // Done after 20 unchanged checks in a row.
            return unchanged[0] >= 20;
        });
    }

    static MailboxesBottomSheet sheet(HomeActivity home) {
        // The sheet is found by a tag equal to its class name; null while it is not shown.
        return (MailboxesBottomSheet) home.getSupportFragmentManager().findFragmentByTag(MailboxesBottomSheet.class.getName());
    }
}
