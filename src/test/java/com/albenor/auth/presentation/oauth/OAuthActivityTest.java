/*
 * Runs a whole OAuth sign-in across two OAuthActivity instances and the result router. The first
 * instance reads PROVIDER_TYPE and EMAIL, keeps its error view hidden, starts an ACTION_VIEW to
 * the provider's authorize page and finishes. The test then builds the redirect a browser would
 * follow and resolves it through the package manager, proving the manifest sends it to an exported
 * OAuthActivity. A fresh instance started on that redirect starts AuthResultActivity with an
 * AUTH_RESULT. The second instance has no extras yet reports the same account, so the verifier and
 * account must outlive the first instance outside its intent. Finally AuthResultActivity routes to
 * the splash and stores the token.
 */
package com.albenor.auth.presentation.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

import android.net.Uri;
import com.albenor.auth.api.AuthResult;
import static org.junit.Assert.assertNotNull;

/** The OAuth host: it reads the route's extras, shows its progress and hands the provider's page (built with a PKCE challenge) to a browser; the provider's redirect, through the manifest, signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OAuthActivityTest {
    @Test
    public void signsInThroughTheProvidersPageAndItsRedirect() throws Exception {
        Intent intent = new Intent().putExtra("PROVIDER_TYPE", "microsoft").putExtra("EMAIL", "me@outlook.com");
        ActivityController<OAuthActivity> controller = Robolectric.buildActivity(OAuthActivity.class, intent);
        // The theme goes on the unstarted activity so it is already in place when setup inflates
        // the layout.
        controller.get().setTheme(R.style.AppTheme);
        OAuthActivity activity = controller.setup().get();
        assertEquals("microsoft", activity.getProvider());
        assertEquals("me@outlook.com", activity.accountName);
        assertEquals(View.GONE, activity.getBinding().error.root.getVisibility());

        Intent[] started = new Intent[1];
        // The browser intent is started after setup returns, so it is polled for.
        Wait.until(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        Uri page = started[0].getData();
        assertEquals("login.microsoftonline.com", page.getHost());
        assertEquals("me@outlook.com", page.getQueryParameter("login_hint"));
        // The challenge on the page is the one of the verifier the redirect's code is sent with.
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(app.util.CommonUtils.oAuthParam.getCodeVerifier().getBytes());
        assertEquals(android.util.Base64.encodeToString(digest, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING),
                page.getQueryParameter("code_challenge"));
        // The first instance finishes once the browser is launched, so the redirect can only reach
        // a new instance.
        assertTrue(activity.isFinishing());

        // The provider (a sign-in service that can't be had) sends the browser to the page's redirect URI with a code;
        // the system hands that link to the screen the manifest names for it, a new one without the start's extras.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getQueryParameter("redirect_uri") + "?code=provider-code"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the manifest's intent filters. The BROWSABLE category is needed
        // for a link that a browser opens.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0);
        assertEquals(OAuthActivity.class.getName(), handler.activityInfo.name);
        assertTrue(handler.activityInfo.exported);
        // The explicit class lets Robolectric build the resolved screen directly, as the system
        // would after resolving.
        redirect.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        OAuthActivity back = Robolectric.buildActivity(OAuthActivity.class, redirect).setup().get();
        assertEquals("me@outlook.com", back.accountName);
        Intent[] result = new Intent[1];
        Wait.until(() -> (result[0] = Shadows.shadowOf(back).getNextStartedActivity()) != null);
        assertEquals(AuthResultActivity.class.getName(), result[0].getComponent().getClassName());
        AuthResult auth = result[0].getParcelableExtra("AUTH_RESULT");
        assertEquals("me@outlook.com", auth.getUser().getAccounts().get(0).getEmail());
        assertNotNull(auth.getUser().getToken());
        assertTrue(back.isFinishing());

        AuthResultActivity router = Robolectric.buildActivity(AuthResultActivity.class, result[0]).setup().get();
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = Shadows.shadowOf(router).getNextStartedActivity()) != null);
        assertEquals(SplashScreenActivity.class.getName(), next[0].getComponent().getClassName());
        // The router stores the result's token as the access token before sending the user to the
        // splash.
        assertEquals(auth.getUser().getToken(), router.preferencesManager.getAccessToken());
    }
}
