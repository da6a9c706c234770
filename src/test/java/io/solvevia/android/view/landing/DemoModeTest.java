/*
 * Walks demo mode in three tests. The first goes through the landing with cookies and demo
 * enabled, accepts the banner and presses the tutorial sheet's button. It follows the started
 * intents to DemoTutoCardActivity and DiscoveryModeActivity, moving the main looper's clock
 * forward to pass the card's delays. The other two build DiscoveryModeActivity directly, read the
 * sample count from the card adapter, and drive it with the activity's static swipe helper and
 * button clicks. Only the first test starts a server, which it stops in finally.
 */
package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.solvevia.android.R;
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;
import io.solvevia.android.view.landing.demo.tutorial.DemoTutoCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Demo mode, reached from the landing's tutorial sheet through the demo card: the sample senders as cards, the list mode toggle, a swipe removing the top sample. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
    @Test
    public void theTutorialSheetOpensTheDemoCardWhichOpensDemoMode() throws Exception {
        // Made by hand, not as a rule, so only this test runs a server; finally stops it even when
        // an assert fails.
        FirstRunBackend backend = new FirstRunBackend();
        try {
            android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(backend.app);
            // Both flags are committed before the landing is built, so it shows the banner and
            // follows the demo path.
            prefs.edit().putBoolean("KEY_IS_COOKIES_ENABLED", true).putBoolean("KEY_IS_DEMO_MODE_ENABLED", true).commit();
            LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
            androidx.fragment.app.FragmentManager fm = landing.getSupportFragmentManager();
            String banner = app.consent2.CookiesDialogFragment2.class.getName();
            assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(banner) != null));
            // The tutorial sheet is awaited only after the banner has been accepted.
            fm.findFragmentByTag(banner).requireView().findViewById(R.id.buttonCookiesLightAgreed).performClick();
            String sheet = app.tutorial2.TutorialLandingSheet.class.getName();
            assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(sheet) != null));

            fm.findFragmentByTag(sheet).requireView().findViewById(R.id.buttonShowTutorial).performClick();
            // getNextStartedActivity only records the intent, so the demo card activity is built
            // by hand from it.
            android.content.Intent card = org.robolectric.Shadows.shadowOf(landing).getNextStartedActivity();
            assertEquals(DemoTutoCardActivity.class.getName(), card.getComponent().getClassName());

            DemoTutoCardActivity demoCard = Robolectric.buildActivity(DemoTutoCardActivity.class, card).setup().get();
            // Advances the paused main looper's clock by 2 s and runs what falls due, so delayed
            // posts fire without real waiting; the card must be visible by then.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(View.VISIBLE, demoCard.findViewById(R.id.demoTutoCard).getVisibility());
            // Five more seconds, 7 in all, must be enough for the card to start demo mode by
            // itself.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            android.content.Intent demo = org.robolectric.Shadows.shadowOf(demoCard).getNextStartedActivity();
            assertEquals(DiscoveryModeActivity.class.getName(), demo.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void samplesShowAsCardsThenAsAListAndASwipeRemovesOne() throws Exception {
        DiscoveryModeActivity activity = Robolectric.buildActivity(DiscoveryModeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The count before any swipe is the baseline for the check after the swipe.
        int samples = activity.cardAdapterDelegate.getValue().getItemCount();
        assertTrue(samples > 0);
        assertEquals(View.VISIBLE, activity.binding.cardStackView.getVisibility());

        // Switching to the list must hide the card stack, show the recycler view and create its
        // list adapter.
        activity.findViewById(R.id.buttonList).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.cardStackView.getVisibility());
        assertNotNull(activity.listAdapter);

        // Back in card mode, one left swipe must lower the card count by one, for example from 5
        // to 4.
        activity.findViewById(R.id.buttonCard).performClick();
        DiscoveryModeActivity.swipe(activity, gi.b_2.Left);
        assertTrue(FirstRunBackend.await(() -> activity.cardAdapterDelegate.getValue().getItemCount() == samples - 1));
    }

    @Test
    public void theSecondSwipeOffersTheExitSheetAndTheLastSampleShowsTheDoneScreenWhichOpensTheLanding() throws Exception {
        DiscoveryModeActivity activity = Robolectric.buildActivity(DiscoveryModeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        int samples = activity.cardAdapterDelegate.getValue().getItemCount();
        DiscoveryModeActivity.swipe(activity, gi.b_2.Left);
        // Two swipes in opposite directions; the exit sheet is expected after the second.
        DiscoveryModeActivity.swipe(activity, gi.b_2.Right);
        assertTrue(FirstRunBackend.await(() -> exitSheet(activity) != null));

        // Choosing to continue must close the sheet and keep the demo running.
        exitSheet(activity).requireView().findViewById(R.id.buttonContinueDemo).performClick();
        assertTrue(FirstRunBackend.await(() -> exitSheet(activity) == null));
        View done = (View) activity.binding.doneBinding.owner;
        // Two samples are already gone, so at most samples - 2 top swipes remain; with 5 samples
        // it swipes at most three times (i = 2, 3, 4), stopping early once the done view shows.
        for (int i = 2; i < samples && done.getVisibility() != View.VISIBLE; i++) {
            DiscoveryModeActivity.swipe(activity, gi.b_2.Top);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, done.getVisibility());

        ((View) activity.binding.doneBinding.state).performClick();
        android.content.Intent landing = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Found by type among the top-level fragments; null once the sheet is dismissed.
     */
    private static app.demo.BottomSheetDemoFragment exitSheet(DiscoveryModeActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.demo.BottomSheetDemoFragment) return (app.demo.BottomSheetDemoFragment) f;
        }
        return null;
    }
}
