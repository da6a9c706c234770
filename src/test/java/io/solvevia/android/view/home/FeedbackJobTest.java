package io.solvevia.android.view.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.m1_2;

import app.feedback2.FeedbackBottomSheet;
import app.subscriptions2.ShowFeedbackPrompt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback sheet the cleaning hub opens on its prompt: the mood picked reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    private boolean given() {
        return signedIn.server.backend.hasGivenFeedback(signedIn.user.getToken(), "android", app.util.CommonUtils.versionName)
                .get("hasCommented").getAsBoolean();
    }

    @Test
    public void sadMoodReachesTheServer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> CleaningJobTest.hub(home) != null && CleaningJobTest.hub(home).getView() != null);
        CleaningJobTest.hub(home).getViewModel().postEvent(ShowFeedbackPrompt.INSTANCE);
        FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName()) != null);
        FeedbackBottomSheet sheet = (FeedbackBottomSheet) home.getSupportFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName());
        ((View) ((m1_2) sheet.binding.y).y).performClick();
        FetchJobTest.await(this::given);
        assertTrue(given());
    }
}
