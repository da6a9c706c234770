/*
 * Tests the app-password web flow of AppPasswordWebViewActivity without running any provider page.
 * pageGivesPassword loads one mailbox into the app's server backend, starts the activity and calls
 * the ObserverFlow JavaScript bridge as the page would. nextScreen waits for the next started
 * activity and checks its class. pageAnswer asks the activity's providerParam, on the main
 * dispatcher, for the Response it gives a URL. The cases cover a good password reaching
 * AuthResultActivity, a refused password falling back to LoginActivity, the IMAP activation text,
 * and the password-reading script for two app-password pages.
 */
package com.albenor.auth.presentation.apppassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.albenor.auth.api.AuthResult;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.apppassword.web.EnableImapEvent;
import app.apppassword.webview.Response;
import app.imap.setup.ImapSettingsState;
import app.webview.state.ImapBridge;
import com.albenor.auth.presentation.imap.LoginActivity;
import dialogs.InvalidCredentialsDialog;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import providers.ProviderType;

/**
 * The app-password web flow for Yahoo: the provider's page (which Robolectric does not run) hands the app password
 * to the ObserverFlow bridge and reports IMAP on; the app connects the mailbox on the stand-in and returns the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AppPasswordWebFlowTest {
    /** The flow for a mailbox of the stand-in; the provider's page (not run) hands the password to the ObserverFlow bridge. */
    private static AppPasswordWebViewActivity pageGivesPassword(ProviderType provider, String email, String password, String given) {
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        // The mailbox is loaded with its real password while the bridge is handed given; the two
        // differ when a refused password is tested.
        app.server.backend.load(JsonParser.parseString("{\"mailboxes\":[{\"email\":\"" + email + "\",\"provider\":\"" + provider.value
                + "\",\"password\":\"" + password + "\",\"mails\":[]}]}").getAsJsonObject());
        Intent start = new Intent().putExtra("PROVIDER", (android.os.Parcelable) provider).putExtra("EMAIL", email);
        AppPasswordWebViewActivity activity = Robolectric.buildActivity(AppPasswordWebViewActivity.class, start).setup().get();
        WebView page = activity.binding.flowView.webView;
        // The bridge is the object the activity registered as JavaScript interface ObserverFlow,
        // and Robolectric's WebView shadow returns it by that name.
        ImapBridge bridge = (ImapBridge) shadowOf(page).getJavascriptInterface("ObserverFlow");
        assertNotNull(bridge);
        // These are the calls the page would make, first handing over the password and then
        // reporting IMAP on.
        bridge.passwordRetrieved(given);
        bridge.imapActivated();
        return activity;
    }

    private static Intent nextScreen(android.app.Activity activity, Class<?> screen) {
        Intent[] next = new Intent[1];
        // The intent is polled for because the connection runs asynchronously, and the array
        // carries it out of the lambda.
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void passwordFromThePageConnectsTheMailbox() {
        // The page's password matches the mailbox's, so the connection succeeds.
        AppPasswordWebViewActivity activity = pageGivesPassword(ProviderType.YAHOO, "carol@yahoo.com", "yahooapppassword", "yahooapppassword");

        AuthResult auth = nextScreen(activity, AuthResultActivity.class).getParcelableExtra("AUTH_RESULT");
        assertNotNull(auth.getUser().getToken());
    }

    @Test
    public void refusedGmailPasswordOpensTheImapLoginOfGmail() {
        // The page hands over a password the backend refuses for this GMAIL mailbox.
        AppPasswordWebViewActivity activity = pageGivesPassword(ProviderType.GMAIL, "bob@gmail.com", "abcdefghijklmnop", "wrongpassword");

        // the page's password refused: the IMAP login of the same mailbox (PROVIDER_NAME), where a refused password is Gmail's
        Intent login = nextScreen(activity, LoginActivity.class);
        // The web flow finishes itself when it hands over to the IMAP login.
        assertTrue(activity.isFinishing());
        LoginActivity imap = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The IMAP login keeps the provider the web flow began with.
        assertEquals(ProviderType.GMAIL, imap.getProvider());
        imap.getForm().passwordInput.getEditText().setText("stillwrong");
        imap.getForm().submitButton.performClick();
        // A second wrong password at the IMAP login ends in InvalidCredentialsDialog, found by its
        // class name as tag.
        Wait.until(() -> imap.getSupportFragmentManager().findFragmentByTag(InvalidCredentialsDialog.class.getName()) != null);
    }

    @Test
    public void imapStepShowsItsActivationText() {
        // an IMAP-only session, as the IMAP login starts it for a Gmail mailbox with IMAP off
        Intent start = new Intent().putExtra("PROVIDER", (android.os.Parcelable) ProviderType.GMAIL).putExtra("EMAIL", "bob@gmail.com")
                .putExtra("KEY_ONLY_IMAP", true);
        AppPasswordWebViewActivity activity = Robolectric.buildActivity(AppPasswordWebViewActivity.class, start).setup().get();
        // The KEY_ONLY_IMAP extra puts the activity into IMAP-only mode.
        assertTrue(activity.isImapOnly());
        // the state the view model makes of the page handler's answer for Gmail's IMAP settings page
        activity.getViewModel().getAuthState().setValue(new EnableImapEvent(new ImapSettingsState("checked", "enable", "save"), null));
        TextView message = (TextView) activity.binding.flowView.getBinding().content.messageView;
        assertEquals("IMAP access is off for this mailbox. Turn on IMAP in the settings, then come back here.", message.getText().toString());
        // The help title becomes visible only after the message, so the test waits for it.
        Wait.until(() -> activity.binding.flowView.getBinding().helpLayout.helpTitle.getVisibility() == View.VISIBLE);
    }

    /** The provider's page handler's answer for url, as the flow view asks it for each page loaded. */
    private static Response pageAnswer(ProviderType provider, String email, String url) throws Exception {
        Intent start = new Intent().putExtra("PROVIDER", (android.os.Parcelable) provider).putExtra("EMAIL", email);
        AppPasswordWebViewActivity activity = Robolectric.buildActivity(AppPasswordWebViewActivity.class, start).setup().get();
        // asked on the main thread, whose looper the wait runs (a handler's step may switch to Main)
        Deferred<Object> answer = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> activity.providerParam.executeQuery(url, null, c));
        // The test polls until the Deferred completes, because getCompleted throws before that.
        Wait.until(answer::isCompleted);
        return (Response) answer.getCompleted();
    }

    @Test
    public void aolAppPasswordAddPageReadsThePassword() throws Exception {
        // The answer for the AOL add page must carry a password-reading script that targets the
        // .tcv-code-part elements.
        Response answer = pageAnswer(ProviderType.AOL, "dave@aol.com", "https://login.aol.com/myaccount/security/app-password/add");
        assertNotNull(answer.retrieveAppPwdScript);
        assertTrue(answer.retrieveAppPwdScript.contains(".tcv-code-part"));
    }

    @Test
    public void yahooAppPasswordAddPageReadsThePassword() throws Exception {
        // The YAHOO handler must answer its add page with a script that uses the same selector.
        Response answer = pageAnswer(ProviderType.YAHOO, "carol@yahoo.com", "https://login.yahoo.com/myaccount/security/app-password/add");
        assertNotNull(answer.retrieveAppPwdScript);
        assertTrue(answer.retrieveAppPwdScript.contains(".tcv-code-part"));
    }
}
