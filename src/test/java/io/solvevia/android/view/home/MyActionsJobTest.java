/*
 * Drives the My actions screen against the server of SignedInApp. Before each test one sender is
 * kept for the signed-in user through the API. Each test then builds MyActionsActivity and waits
 * for the fragment of one cleaning mode to load its rows. It undoes an entry through the page and
 * undo helpers, which click in a fixed order on the fragment manager's views. The tests end by
 * polling the backend until its kept or blocked list is empty.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.fragment.args.CleaningMode;
import app.fragment.args.MyActionsFragment;
import app.rollback.RollbackConfirmDialog;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionAction;
import io.solvevia.android.data.entity.SubscriptionActionBody;
import io.solvevia.android.view.cleaning.myactions.MyActionsActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My actions of a signed-in user: the kept senders listed, one selected and its keep undone at the server. */
@RunWith(RobolectricTestRunner.class)
public class MyActionsJobTest {
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    @Before
    public void start() throws Exception {
        // Keeps one sender at the server before any activity exists, so the KEPT list loads it on
        // its first fetch; execute() runs the Retrofit call synchronously.
        signedIn.api.keepSubscriptions(signedIn.user.getToken(), new SubscriptionActionBody(Collections.singletonList(
                new SubscriptionAction("alice@example.com", "news@shop.example")))).execute();
    }

    /**
     * Returns the attached MyActionsFragment whose mode is the given one, or null while none has a
     * view yet; modes compare by reference (==), so mode must be the very object the fragment
     * holds.
     */
    static MyActionsFragment page(MyActionsActivity activity, Object mode) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyActionsFragment && f.getView() != null && ((MyActionsFragment) f).getCleaningMode() == mode) {
                return (MyActionsFragment) f;
            }
        }
        return null;
    }

    @Test
    public void keptSenderIsListedAndItsKeepUndone() throws Exception {
        MyActionsActivity activity = Robolectric.buildActivity(MyActionsActivity.class).setup().get();
        ((ViewPager2) activity.binding.z).setCurrentItem(1, false);
        // The list arrives from the server asynchronously, so this polls until the KEPT page
        // exists and its adapter holds rows; page() rescans the fragments on each call.
        FetchJobTest.await(() -> page(activity, CleaningMode.KEPT) != null && !page(activity, CleaningMode.KEPT).adapter.subscriptions.isEmpty());
        MyActionsFragment kept = page(activity, CleaningMode.KEPT);
        // The sender kept in start() must come back as the first row.
        Subscription shop = kept.adapter.subscriptions.get(0);
        assertEquals("news@shop.example", shop.getSender());

        undo(activity, kept, shop);
        // The undo is checked at the server, not on screen; the assert repeats the condition
        // because await's result is not checked.
        FetchJobTest.await(() -> signedIn.kept().isEmpty());
        assertTrue(signedIn.kept().isEmpty());
    }

    /** Selects the sender on the page and confirms the undo dialog; the dialog's text. */
    static String undo(MyActionsActivity activity, MyActionsFragment page, Subscription sender) throws Exception {
        // The view is clicked once before the selection and once after it, and the dialog is
        // awaited only after the second click, so the selection must sit between the two.
        View confirmActions = (View) page.getBinding().c;
        confirmActions.performClick();
        page.toggleSelection(sender);
        confirmActions.performClick();
        // Fragment transactions commit later on the main looper, so the dialog, tagged with its
        // class name, is polled for before it is read.
        FetchJobTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag(RollbackConfirmDialog.class.getName()) != null);
        RollbackConfirmDialog undo = (RollbackConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag(RollbackConfirmDialog.class.getName());
        // The text is captured before confirming, while the dialog still exists, and returned for
        // the caller to compare.
        String text = undo.binding.textView.getText().toString();
        ((View) undo.binding.confirmButton).performClick();
        return text;
    }

    @Test
    public void autoDeletedSenderIsUnblockedByItsUndo() throws Exception {
        // Blocks a second sender at the server before the activity is built, so the AUTO_DELETED
        // page loads it with its first fetch.
        signedIn.api.blockSubscriptions(signedIn.user.getToken(), new SubscriptionActionBody(Collections.singletonList(
                new SubscriptionAction("alice@example.com", "digest@forum.example")))).execute();
        MyActionsActivity activity = Robolectric.buildActivity(MyActionsActivity.class).setup().get();
        // No page is switched here, so the AUTO_DELETED fragment must get a view with the
        // activity's own setup.
        FetchJobTest.await(() -> page(activity, CleaningMode.AUTO_DELETED) != null && !page(activity, CleaningMode.AUTO_DELETED).adapter.subscriptions.isEmpty());
        MyActionsFragment blocked = page(activity, CleaningMode.AUTO_DELETED);
        String text = undo(activity, blocked, blocked.adapter.subscriptions.get(0));
        // With one sender selected, the dialog text must equal the plural resource's form for a
        // count of 1.
        assertEquals(activity.getResources().getQuantityString(io.solvevia.android.R.plurals.pop_up_rollback_autodelete_description, 1), text);
        FetchJobTest.await(() -> signedIn.blocked().isEmpty());
        assertTrue(signedIn.blocked().isEmpty());
    }
}
