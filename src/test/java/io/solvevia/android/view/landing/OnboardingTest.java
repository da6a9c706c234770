/*
 * Tests the onboarding screens and how stored preferences choose between them. The default
 * OnboardingActivity runs its five-page pager on timers, which the tests drive by advancing the
 * main looper's virtual clock with ShadowLooper.idleMainLooper. KEY_ONBOARDING_VERSION, read when
 * SplashScreenActivity starts, selects the C or E variant. KEY_LANDING_VERSION selects which
 * landing the continue button opens. There is no rule here, so the one test that needs a backend
 * creates it and stops it itself.
 */
package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import io.solvevia.android.R;
import io.solvevia.android.view.landing.onboarding.OnboardingActivity;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Onboarding A (the first open's default): five slides, 7 s each, then the landing screen of the stored version. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void slidesAdvanceEverySevenSecondsThenLandingOpens() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(5, activity.binding.pager.getAdapter().getItemCount());
        assertEquals(0, activity.binding.pager.getCurrentItem());

        // Idling the looper for 7 virtual seconds runs the first delayed page change, moving the
        // pager from page 0 to page 1.
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, activity.binding.pager.getCurrentItem());
        // 21 more seconds is three more 7-second steps, reaching page 4, the last one, without
        // leaving the screen yet.
        ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(4, activity.binding.pager.getCurrentItem());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The fifth interval, at 35 seconds in total, starts the landing instead of advancing the
        // pager, and the onboarding finishes.
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStoredVersionPicksOnboardingCWhichStaysWhileTheUserTypesAndSubmitsTheEmail() throws Exception {
        // Created by hand and stopped in finally, so the server runs for this test only, even when
        // an assertion fails.
        FirstRunBackend backend = new FirstRunBackend();
        try {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("KEY_ONBOARDING_VERSION", "C").commit();
            io.solvevia.android.view.splashscreen.SplashScreenActivity splash =
                    Robolectric.buildActivity(io.solvevia.android.view.splashscreen.SplashScreenActivity.class).setup().get();
            Intent first = FirstRunBackend.nextStarted(splash);
            assertEquals(OnboardingActivityC.class.getName(), first.getComponent().getClassName());

            OnboardingActivityC activity = Robolectric.buildActivity(OnboardingActivityC.class, first).setup().get();
            android.widget.EditText email = ((com.albenor.auth.presentation.customviews.DefaultTextInputView) activity.binding.emailInput).getEditText();
            email.setText("new.user@gmail.com");
            // Sixty virtual seconds pass with the address typed; variant C starts nothing on its
            // own during that time.
            ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
            assertNull(shadowOf(activity).getNextStartedActivity());

            ((android.view.View) activity.binding.continueButton).performClick();
            // Submitting goes through the backend, so the start is awaited rather than read at
            // once.
            Intent next = FirstRunBackend.nextStarted(activity);
            assertEquals(io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theStoredVersionPicksOnboardingEWhoseSlidesAdvanceToTheLanding() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("KEY_ONBOARDING_VERSION", "E").commit();
        Intent first = FirstRunBackend.nextStarted(
                Robolectric.buildActivity(io.solvevia.android.view.splashscreen.SplashScreenActivity.class).setup().get());
        assertEquals(OnboardingActivityE.class.getName(), first.getComponent().getClassName());

        OnboardingActivityE activity = Robolectric.buildActivity(OnboardingActivityE.class, first).setup().get();
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) activity.binding.A).getCurrentItem());
        // Twenty-one more seconds, 28 in total, are enough for variant E to open the landing.
        ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(LandingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continueOpensTheStoredLandingVersionAndInfoShowsItsDialog() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("KEY_LANDING_VERSION", "C").commit();
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        activity.binding.buttonInfo.performClick();
        // Lets the pending fragment transaction commit so the dialog is in the manager.
        ShadowLooper.idleMainLooper();
        Fragment dialog = null;
        // The dialog's tag isn't known here, so the loop keeps the last DialogFragment found by
        // type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                dialog = f;
            }
        }
        assertNotNull(dialog);

        activity.findViewById(R.id.button_continue).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // With KEY_LANDING_VERSION set to "C", continue opens LandingActivityC rather than the
        // default landing.
        assertEquals(LandingActivityC.class.getName(), next.getComponent().getClassName());
    }
}
