/*
 * Calls launchAuthActivity on the manager that FoxConnectProvider gives, then reads the started
 * intent from the application's shadow to see which sign-in activity each provider name opens.
 * launch also asserts that the email arrives as the EMAIL extra and that FLAG_ACTIVITY_NEW_TASK is
 * set. The route depends on the provider string, on the IS_OAUTH flag in the bundle and, for
 * gmail, on the KEY_IS_NO_WEBVIEW_GMAIL preference.
 */
package app.auth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.captcha.CaptchaFlowWebViewActivity;
import com.albenor.auth.presentation.imap.LoginActivity;
import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;
import com.albenor.auth.presentation.oauth.OAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.CommonUtils;
import io.solvevia.android.testing.StandInApp;
import providers.ProviderType;
import ui.FoxConnectProvider;

/** The route picker as App wires it (FoxConnectProvider's AuthLauncher): each provider name to its sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AuthLauncherRouteTest {
    private Intent launch(String provider, Bundle bundle) {
        FoxConnectProvider.getFoxConnectManager().launchAuthActivity(provider, "me@example.com", bundle);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("me@example.com", next.getStringExtra("EMAIL"));
        // Starting an activity from the application context, which has no task of its own,
        // requires this flag.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next;
    }

    private static String target(Intent intent) {
        // Compared by class name because the intent carries an explicit component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachProviderGoesToItsSignInScreen() {
        Bundle oauth = new Bundle();
        // With IS_OAUTH in the bundle, microsoft goes to OAuthActivity, which gets the provider
        // name back as PROVIDER_TYPE.
        oauth.putBoolean("IS_OAUTH", true);
        Intent intent = launch("microsoft", oauth);
        assertEquals(OAuthActivity.class.getName(), target(intent));
        assertEquals("microsoft", intent.getStringExtra("PROVIDER_TYPE"));

        // With no bundle, an unknown name goes to RentaVikActivity and imap goes to LoginActivity.
        assertEquals(RentaVikActivity.class.getName(), target(launch("unknown", null)));
        assertEquals(LoginActivity.class.getName(), target(launch("imap", null)));

        intent = launch("gmx_de", null);
        assertEquals(CaptchaFlowWebViewActivity.class.getName(), target(intent));
        // Captcha and app-password providers receive their ProviderType as a parcelable PROVIDER
        // extra.
        assertEquals(ProviderType.GMX_DE, intent.getParcelableExtra("PROVIDER"));

        intent = launch("yahoo", null);
        assertEquals(AppPasswordWebViewActivity.class.getName(), target(intent));
        assertEquals(ProviderType.YAHOO, intent.getParcelableExtra("PROVIDER"));

        assertEquals(AppPasswordWebViewActivity.class.getName(), target(launch("gmail", null)));
        // The same name, gmail, changes route once the preference is set; it is set last so the
        // earlier gmail check sees the default.
        CommonUtils.preferences.prefs.edit().putBoolean("KEY_IS_NO_WEBVIEW_GMAIL", true).commit();
        assertEquals(NoWebViewGmailFlowActivity.class.getName(), target(launch("gmail", null)));
    }
}
