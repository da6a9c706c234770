package com.albenor.auth.presentation.apppassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.albenor.auth.api.AuthResult;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.webview.state.ImapBridge;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import providers.ProviderType;

/**
 * The app-password web flow for Yahoo: the provider's page (which Robolectric does not run) hands the app password
 * to the ObserverFlow bridge and reports IMAP on; the app connects the mailbox on the stand-in and returns the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AppPasswordWebFlowTest {
    @Test
    public void passwordFromThePageConnectsTheMailbox() {
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        app.server.backend.load(JsonParser.parseString(
                "{\"mailboxes\":[{\"email\":\"carol@yahoo.com\",\"provider\":\"yahoo\",\"password\":\"yahooapppassword\",\"mails\":[]}]}").getAsJsonObject());
        Intent start = new Intent().putExtra("PROVIDER", (android.os.Parcelable) ProviderType.YAHOO).putExtra("EMAIL", "carol@yahoo.com");
        AppPasswordWebViewActivity activity = Robolectric.buildActivity(AppPasswordWebViewActivity.class, start).setup().get();

        WebView page = activity.binding.flowView.webView;
        ImapBridge bridge = (ImapBridge) shadowOf(page).getJavascriptInterface("ObserverFlow");
        assertNotNull(bridge);
        bridge.passwordRetrieved("yahooapppassword");
        bridge.imapActivated();

        Intent[] result = new Intent[1];
        Wait.until(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AuthResultActivity.class.getName(), result[0].getComponent().getClassName());
        AuthResult auth = result[0].getParcelableExtra("AUTH_RESULT");
        assertNotNull(auth.getUser().getToken());
    }
}
