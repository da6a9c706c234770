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
        signedIn.api.keepSubscriptions(signedIn.user.getToken(), new SubscriptionActionBody(Collections.singletonList(
                new SubscriptionAction("alice@example.com", "news@shop.example")))).execute();
    }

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
        FetchJobTest.await(() -> page(activity, CleaningMode.KEPT) != null && !page(activity, CleaningMode.KEPT).adapter.subscriptions.isEmpty());
        MyActionsFragment kept = page(activity, CleaningMode.KEPT);
        Subscription shop = kept.adapter.subscriptions.get(0);
        assertEquals("news@shop.example", shop.getSender());

        View confirmActions = (View) kept.getBinding().c;
        confirmActions.performClick();
        kept.toggleSelection(shop);
        confirmActions.performClick();
        FetchJobTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag(RollbackConfirmDialog.class.getName()) != null);
        RollbackConfirmDialog undo = (RollbackConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag(RollbackConfirmDialog.class.getName());
        ((View) undo.binding.confirmButton).performClick();
        FetchJobTest.await(() -> signedIn.kept().isEmpty());
        assertTrue(signedIn.kept().isEmpty());
    }
}
