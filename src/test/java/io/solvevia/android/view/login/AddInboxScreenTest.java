/*
 * Tests AddInboxActivity for a signed-in Alice. Each test signs her in, types an address through
 * submit and reads the next intent started on the application with nextStarted, which polls with
 * Wait.until. Addresses of the account or new ones go straight to LoginActivity with the address
 * in EMAIL. Known-provider addresses first pass through LoginProviderTutoActivity, whose Next
 * picks OAuth or the app-password page. The Gmail case finishes the app-password flow through the
 * web view's JavaScript interface, then routes the resulting AuthResult through
 * AuthResultActivity.
 */
package io.solvevia.android.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.albenor.auth.presentation.imap.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.view.tuto.LoginProviderTutoActivity;
import app.auth.dialog.UnsupportedProviderDialog;
import app.webview.state.ImapBridge;
import com.albenor.auth.api.AuthResult;
import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.oauth.OAuthActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.SignIn;
import io.solvevia.android.testing.Wait;

/** Add inbox for a signed-in user: an address of the account (to reconnect) or a new one is looked up on the stand-in and its sign-in screen opens (a known provider's through its tutorial); an address of no provider gets the unsupported-provider dialog; a malformed one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AddInboxScreenTest {
    @Test
    public void ownAddressOpensItsProvidersSignIn() throws Exception {
        assertOpensTheSignInOf("alice@example.com");
    }

    @Test
    public void newAddressOpensItsProvidersSignInThroughTheAuthLauncher() throws Exception {
        assertOpensTheSignInOf("alice.work@example.org");
    }

    /** Alice asks add inbox for the address: the sign-in screen of its provider opens for it. */
    private static void assertOpensTheSignInOf(String address) throws Exception {
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        submit(address);
        // The start is read from the application's queue, which also receives starts made by
        // activities.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The typed address travels to the sign-in screen in the EMAIL extra.
        assertEquals(address, next.getStringExtra("EMAIL"));
    }

    /** Alice asks add inbox for the address of a known provider: its tutorial opens, and its Next starts that provider's sign-in. */
    private static Intent tutorialNextOf(String address) {
        SignedIn.INSTANCE.alice();
        submit(address);
        Intent tutorial = nextStarted();
        assertEquals(LoginProviderTutoActivity.class.getName(), tutorial.getComponent().getClassName());
        // Builds the tutorial from the intent it was started with, so it knows the address it
        // forwards on Next.
        Robolectric.buildActivity(LoginProviderTutoActivity.class, tutorial).setup().get().findViewById(R.id.buttonTutoNext).performClick();
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(address, signIn.getStringExtra("EMAIL"));
        return signIn;
    }

    private static AddInboxActivity submit(String address) {
        AddInboxActivity activity = Robolectric.buildActivity(AddInboxActivity.class).setup().get();
        ((DefaultTextInputView) activity.binding.e).getEditText().setText(address);
        ((ProgressButton) activity.binding.c).performClick();
        return activity;
    }

    private static Intent nextStarted() {
        // A one-element array lets the lambda hand out the intent. getNextStartedActivity removes
        // it from the queue, so it has to be kept at the moment it is seen.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aMicrosoftAddressGoesThroughItsTutorialToOAuth() {
        Intent signIn = tutorialNextOf("mia@outlook.com");
        assertEquals(OAuthActivity.class.getName(), signIn.getComponent().getClassName());
        // The provider type extra tells OAuthActivity which provider's OAuth flow to run.
        assertEquals("microsoft", signIn.getStringExtra("PROVIDER_TYPE"));
    }

    @Test
    public void aGmailAddressGoesThroughItsTutorialAndTheAppPasswordPageIntoTheAccount() {
        Intent signIn = tutorialNextOf("alice.g@gmail.com");
        assertEquals(AppPasswordWebViewActivity.class.getName(), signIn.getComponent().getClassName());
        AppPasswordWebViewActivity web = Robolectric.buildActivity(AppPasswordWebViewActivity.class, signIn).setup().get();
        // The page reports through the object registered under "ObserverFlow". Calling that object
        // directly plays the page's reports.
        ImapBridge bridge = (ImapBridge) shadowOf(web.binding.flowView.webView).getJavascriptInterface("ObserverFlow");
        // The password is reported first and IMAP activation second, and together they end the
        // flow with an AuthResult.
        bridge.passwordRetrieved("gmailapppassword");
        bridge.imapActivated();
        Intent[] result = new Intent[1];
        Wait.until(() -> (result[0] = shadowOf(web).getNextStartedActivity()) != null);
        AuthResult auth = result[0].getParcelableExtra("AUTH_RESULT");
        // Two accounts: the one Alice already had plus the Gmail mailbox just added.
        assertEquals(2, auth.getUser().getAccounts().size());

        // Signed in, the app goes on from the splash; the next sign-in is from add inbox only if add inbox starts it.
        AuthResultActivity router = Robolectric.buildActivity(AuthResultActivity.class, result[0]).setup().get();
        Wait.until(() -> shadowOf(router).getNextStartedActivity() != null);
        // The flag is read with a default of true, so this passes only if the router actually
        // wrote it as false.
        assertFalse(router.preferencesManager.prefs.getBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", true));
    }

    @Test
    public void anAddressOfNoProviderShowsTheUnsupportedDialogWhoseAdvancedButtonOpensTheAdvancedSignIn() {
        SignedIn.INSTANCE.alice();
        AddInboxActivity activity = submit("bob@nowhere-mail.org");
        String tag = UnsupportedProviderDialog.class.getName();
        // The dialog comes after the asynchronous provider lookup.
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);

        // From add inbox the advanced sign-in opens at once (the landing asks the data-access consent first).
        activity.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.buttonAdvanced).performClick();
        Intent next = nextStarted();
        assertEquals(RentaVikActivity.class.getName(), next.getComponent().getClassName());
        // The advanced sign-in receives the same address in its EMAIL extra.
        assertEquals("bob@nowhere-mail.org", next.getStringExtra("EMAIL"));
    }

    @Test
    public void malformedAddressIsRefusedOnTheField() throws Exception {
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        // "alice@" has nothing after the '@', so the field's local check refuses it before any
        // provider lookup.
        AddInboxActivity activity = submit("alice@");
        DefaultTextInputView input = (DefaultTextInputView) activity.binding.e;
        // The error line becomes visible asynchronously, and only then is its text compared.
        Wait.until(() -> input.binding.errorMessageView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(activity.getString(io.solvevia.android.R.string.login_error_invalid_email), input.binding.errorMessageView.getText().toString());
    }
}
