/*
 * Starts the app as declared in the manifest, since the class has no @Config, and then follows the
 * splash screen's first hand-off. nextFromSplash builds the splash and polls at most 100 times,
 * idling the main looper and sleeping 50 ms between rounds. That gives the splash about five
 * seconds of real time for work off the main thread. A first open must go to onboarding, and a
 * user set up by SignedIn must go home. A remote-config file named by a system property picks the
 * landing variant, whose cookie banner leads to the tutorial sheet.
 */
package io.solvevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkManager;

import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.landing.LandingActivityC;
import app.consent2.CookiesDialogFragment2;
import app.tutorial2.TutorialLandingSheet;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.landing.onboarding.OnboardingActivity;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The start as a device runs it: the manifest's App is created whole, then the launcher sends the user on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsAndFirstOpenGoesFromSplashToOnboarding() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // This only returns if App's start-up left WorkManager usable.
        assertNotNull(WorkManager.getInstance(app));

        assertEquals(OnboardingActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    /** A returning user (a mailbox of the stand-in connected, the user stored as a sign-in stores it) goes home. */
    @Test
    @Config(application = StandInApp.class)
    public void signedInStartGoesFromSplashToHome() throws Exception {
        SignedIn.INSTANCE.alice();
        assertEquals(HomeActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    /**
     * The remote config (the file that the system property remote.config names) fetched by the splash of a first
     * open: the onboarding goes on to the landing variant the file names, which shows the cookie banner, then demo mode.
     */
    @Test
    @Config(application = StandInApp.class)
    public void theRemoteConfigFileNamesTheLandingVariantAndTurnsOnTheCookieBannerAndDemoMode() throws Exception {
        java.io.File file = java.io.File.createTempFile("remote-config", ".json");
        // The file names landing variant C and turns both flags on. The empty providers and
        // positions lists are there only to complete the object.
        java.nio.file.Files.write(file.toPath(), ("{\"landing_version\": \"C\", \"cookies_enabled\": true, \"demo_mode_enabled\": true,"
                + " \"landing_providers\": {\"provider\": []}, \"sharing_cards_positions\": {\"positions\": []}}").getBytes());
        // The property must be set before the splash starts, because the splash's fetch reads the
        // file path from it.
        System.setProperty("remote.config", file.getPath());
        try {
            Intent onboarding = nextFromSplash();
            android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            // Onboarding picks the next screen from KEY_LANDING_VERSION, so the fetch must have
            // stored it first.
            Wait.until(() -> prefs.contains("KEY_LANDING_VERSION"));
            OnboardingActivity slides = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
            // Onboarding moves on through delayed posts. Five rounds of seven seconds on the
            // looper clock carry it past its slides to the next screen.
            for (int slide = 0; slide < 5; slide++) {
                ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
            }
            Intent next = shadowOf(slides).getNextStartedActivity();
            assertEquals(LandingActivityC.class.getName(), next.getComponent().getClassName());

            androidx.fragment.app.FragmentManager fm = Robolectric.buildActivity(LandingActivityC.class, next).setup().get().getSupportFragmentManager();
            Wait.until(() -> fm.findFragmentByTag(CookiesDialogFragment2.class.getName()) != null);
            // Agreeing to cookies is what lets the tutorial sheet follow, and that sheet is the
            // sign of demo mode.
            fm.findFragmentByTag(CookiesDialogFragment2.class.getName()).requireView().findViewById(R.id.buttonCookiesLightAgreed).performClick();
            Wait.until(() -> fm.findFragmentByTag(TutorialLandingSheet.class.getName()) != null);
        } finally {
            // The property and temp file are cleared even on failure, so later tests in the same
            // JVM start without them.
            System.clearProperty("remote.config");
            file.delete();
        }
    }

    private static Intent nextFromSplash() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // The loop stops at the first started intent. If none comes within the hundred rounds,
        // next stays null and the assertion fails.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(next);
        return next;
    }
}
