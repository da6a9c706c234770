/*
 * Robolectric tests that drive HomeActivity from the cleaning hub to the feedback bottom sheet.
 * The first test posts the prompt event straight to the hub's view model, taps a mood on the
 * sheet, then polls the backend until it reports a comment. The second test waits for the start
 * check and the hub's first scan, marks every sender as kept at the server and as treated in
 * preferences, then leaves the hub and comes back so its next scan offers the sheet. Both tests
 * read and change the SignedInApp rule's server, user and preferences, and wait through
 * FetchJobTest.await, which pumps the main looper.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.m1_2;

import app.feedback2.FeedbackBottomSheet;
import app.subscriptions2.ShowFeedbackPrompt;

import static org.junit.Assert.assertNotNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.SubscriptionAction;
import io.solvevia.android.data.entity.SubscriptionActionBody;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback sheet the cleaning hub opens on its prompt: the mood picked reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    /**
     * JUnit applies the rule around each test; its server, user, api and app are the state both
     * tests read and change.
     */
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    /**
     * Asks the rule's backend whether this user's token has commented for the "android" platform
     * and the app's version name, and reads the "hasCommented" field as a boolean; it serves both
     * as the wait condition and as the final assertion.
     */
    private boolean given() {
        return signedIn.server.backend.hasGivenFeedback(signedIn.user.getToken(), "android", app.util.CommonUtils.versionName)
                .get("hasCommented").getAsBoolean();
    }

    @Test
    public void sadMoodReachesTheServer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The hub fragment must exist and have its view before its view model gets the event
        // posted next.
        FetchJobTest.await(() -> CleaningJobTest.hub(home) != null && CleaningJobTest.hub(home).getView() != null);
        // Posting the prompt directly skips the conditions under which the hub would offer it
        // itself; the second test covers those.
        CleaningJobTest.hub(home).getViewModel().postEvent(ShowFeedbackPrompt.INSTANCE);
        // The sheet is added under its class name as tag, so this wait and the lookup below use
        // the same tag.
        FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName()) != null);
        FeedbackBottomSheet sheet = (FeedbackBottomSheet) home.getSupportFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName());
        ((View) ((m1_2) sheet.binding.y).y).performClick();
        // await gives up after about five seconds without failing, so the assertion below is what
        // fails the test if the mood never arrives.
        FetchJobTest.await(this::given);
        assertTrue(given());
    }

    @Test
    public void hubOffersFeedbackOnceEverySenderIsTreated() throws Exception {
        // The preferences are read and written directly, so the test can see what the start check
        // stored and set the treated count itself.
        android.content.SharedPreferences prefs = signedIn.app.getPreferences().prefs;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The start check stores that the user has not commented on this version yet; the hub's first scan has
        // gone through the refresh step (four senders shown, none treated).
        FetchJobTest.await(() -> prefs.contains("KEY_HAS_GIVEN_FEEDBACK") && CleaningJobTest.hub(home) != null
                && CleaningJobTest.hub(home).getView() != null && CleaningJobTest.hub(home).getViewModel().getReloadJob() != null
                && CleaningJobTest.hub(home).getViewModel().getReloadJob().isCompleted() && CleaningJobTest.hub(home).getViewModel().getPageSize() == 4);
        // The default of true means a missing key also fails, so this proves a stored false rather
        // than an absent key.
        assertTrue(!prefs.getBoolean("KEY_HAS_GIVEN_FEEDBACK", true));

        // Every sender treated: kept at the server, counted as treated by the app.
        List<SubscriptionAction> all = new ArrayList<>();
        // Four senders, matching the page size of 4 awaited above.
        for (String sender : new String[] {"news@shop.example", "digest@forum.example", "billing@power.example", "friend@mail.example"}) {
            all.add(new SubscriptionAction("alice@example.com", sender));
        }
        // execute() runs the call synchronously, so the server keeps every sender before the hub
        // scans again.
        signedIn.api.keepSubscriptions(signedIn.user.getToken(), new SubscriptionActionBody(all)).execute();
        // commit() writes synchronously, unlike apply(), so the count is in place before the hub's
        // next scan reads it.
        prefs.edit().putInt("KEY_SUBSCRIPTIONS_TREATED", 4).commit();

        // Back on the hub, its scan runs the refresh step, which offers the feedback sheet.
        BottomNavigationView bar = (BottomNavigationView) home.binding.second;
        // Leaving the hub for settings and coming back makes it scan again; that scan's refresh
        // step is what offers the sheet.
        bar.setSelectedItemId(R.id.actionSettings);
        FetchJobTest.await(() -> HomeJobTest.fragments(home).contains("SettingsFragment"));
        bar.setSelectedItemId(R.id.actionNewsletters);
        FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName()) != null);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName()));
    }
}
