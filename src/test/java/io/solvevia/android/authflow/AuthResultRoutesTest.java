/*
 * Checks where AuthResultActivity sends a failed sign-in. route wraps an exception in an
 * AuthException for provider "microsoft" under AUTH_EXCEPTION, starts the activity and returns the
 * intent it started. For an unavailable provider, the add-inbox flag in the app preferences
 * chooses between AddInboxActivity and the landing variant stored in the default preferences. A
 * refused authenticator goes to the splash marked as disconnected.
 */
package io.solvevia.android.authflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albenor.auth.NewProviderUnavailableException;
import com.albenor.auth.UnauthorizedAuthenticatorException;
import com.albenor.auth.domain.model.AuthException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.CommonUtils;
import io.solvevia.android.App;
import io.solvevia.android.testing.SignIn;
import org.robolectric.RuntimeEnvironment;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.login.AddInboxActivity;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

/** A sign-in's error as the auth module hands it back: AuthResultActivity sends it to add inbox, the landing or the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AuthResultRoutesTest {
    private Intent route(Exception error) {
        // The provider passed here is what later comes back as the KEY_PROVIDER extra.
        Intent intent = new Intent().putExtra("AUTH_EXCEPTION", new AuthException(error, "microsoft"));
        AuthResultActivity activity = Robolectric.buildActivity(AuthResultActivity.class, intent).setup().get();
        // The result is null if the activity started nothing, and the callers dereference it
        // directly.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void errorsGoToAddInboxLandingOrSplash() throws Exception {
        // a signed-in user, whose session the refused authenticator drops
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        // With this flag set, an unavailable provider goes back to add inbox and carries the
        // unavailable flag and the provider.
        CommonUtils.preferences.prefs.edit().putBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", true).commit();
        Intent next = route(NewProviderUnavailableException.INSTANCE);
        assertEquals(AddInboxActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("KEY_UNAVAILABLE", false));
        assertEquals("microsoft", next.getStringExtra("KEY_PROVIDER"));

        CommonUtils.preferences.prefs.edit().putBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", false).commit();
        // With the flag cleared, the landing version "C" stored here is what selects
        // LandingActivityC.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(CommonUtils.application).edit().putString("KEY_LANDING_VERSION", "C").commit();
        assertEquals(LandingActivityC.class.getName(), route(NewProviderUnavailableException.INSTANCE).getComponent().getClassName());

        // The signed-in session set up above is what this error ends, so the splash is told with
        // KEY_DISCONNECTED.
        next = route(UnauthorizedAuthenticatorException.INSTANCE);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("KEY_DISCONNECTED", false));
    }
}
