package io.solvevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkManager;

import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.testing.StandInApp;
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

    private static Intent nextFromSplash() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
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
