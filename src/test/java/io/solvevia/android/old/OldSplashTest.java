/*
 * Walks the old start flow under Robolectric, on the app's own Application class. A first splash
 * must finish and open onboarding. The finish button there must open sign-in, and a second splash
 * in the same test must then go to main. The helper next asserts that an activity is finishing and
 * returns the class name of the activity it started.
 */
package io.solvevia.android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.solvevia.android.MainActivity;
import io.solvevia.android.OnBoardingActivity;
import io.solvevia.android.R;
import io.solvevia.android.SplashActivity;
import io.solvevia.android.login.LoginActivity;
import io.solvevia.android.utils.Solvevia;

/** The old version's start: splash -> onboarding -> sign in; once onboarded, splash -> main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Solvevia.class)
public class OldSplashTest {
    @Test
    public void firstLaunchOnboardsThenLaterLaunchesGoToMain() {
        assertEquals(OnBoardingActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Lets work posted to the main looper during setup run before the button is clicked.
        ShadowLooper.idleMainLooper();
        onboarding.findViewById(R.id.finish).performClick();
        assertEquals(LoginActivity.class.getName(), next(onboarding));

        // The same test's app state carries over, so the onboarding finished above decides this
        // second launch.
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    private static String next(Activity activity) {
        assertTrue(activity.isFinishing());
        // getNextStartedActivity takes the intent off Robolectric's queue, so each activity's
        // start can be read only once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
