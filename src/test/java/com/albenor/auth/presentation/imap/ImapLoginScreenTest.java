/*
 * Drives LoginActivity, the IMAP login, with PROVIDER_TYPE imap against the app's server backend.
 * The first test goes from a refused password through the sign-in into AuthResultActivity and on
 * to SplashScreenActivity. It then checks that the token was stored both in the user table and in
 * the preferences. The other two tests check which dialog the server's answer leads to: an address
 * of no supported provider, or an account password where the mailbox wants an app password.
 */
package com.albenor.auth.presentation.imap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.Executors;

import com.albenor.auth.api.AuthResult;

import org.junit.Test;
import android.view.View;
import android.widget.TextView;
import app.auth.dialog2.BadProviderDialogFragment;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dispatch2.AppPasswordFormBinding;
import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

/** The IMAP login screen against the stand-in: a refused password, then the right one signs in through AuthResultActivity; an address of no provider the server supports gets the bad-provider dialog, an account password where the provider wants an app password the app-password help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ImapLoginScreenTest {
    @Test
    public void wrongPasswordIsShownThenTheRightOneSignsIn() throws Exception {
        Intent start = new Intent().putExtra("PROVIDER_TYPE", "imap").putExtra("EMAIL", "alice@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        AppPasswordFormBinding form = login.getForm();
        // The address comes from the EMAIL extra and is prefilled in the form.
        assertEquals("alice@example.com", form.emailInput.getText());

        form.passwordInput.getEditText().setText("wrong");
        form.submitButton.performClick();
        // hasCredentialsError turns true once the server refuses, so the error text is read only
        // after that.
        Wait.until(() -> login.hasCredentialsError);
        assertEquals(login.getString(R.string.error_invalid_credentials), form.passwordInput.binding.errorMessageView.getText().toString());
        // Submit stays off after a refusal until the password is edited.
        assertFalse(form.submitButton.isEnabled());

        form.passwordInput.getEditText().setText("secret");
        // Editing the password enables submit again.
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        Intent[] result = new Intent[1];
        Wait.until(() -> (result[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(AuthResultActivity.class.getName(), result[0].getComponent().getClassName());
        AuthResult auth = result[0].getParcelableExtra("AUTH_RESULT");
        assertNotNull(auth.getUser().getToken());
        // The login finishes itself once the result is handed on.
        assertTrue(login.isFinishing());

        // AuthResultActivity is built from the result intent to follow where it routes next.
        AuthResultActivity router = Robolectric.buildActivity(AuthResultActivity.class, result[0]).setup().get();
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(router).getNextStartedActivity()) != null);
        assertEquals(SplashScreenActivity.class.getName(), next[0].getComponent().getClassName());
        App app = (App) RuntimeEnvironment.getApplication();
        // The DAO is read through a single-thread executor and Future.get, which keeps the query
        // off the main thread that Room guards by default.
        assertEquals(auth.getUser().getToken(), Executors.newSingleThreadExecutor().submit(() -> app.userRepository.userDao.getUser()).get().getToken());
        // the session token the settings read and logout clears
        assertEquals(auth.getUser().getToken(), router.preferencesManager.getAccessToken());
    }

    @Test
    public void addressOfNoKnownProviderShowsTheBadProviderDialog() {
        Intent start = new Intent().putExtra("PROVIDER_TYPE", "imap").putExtra("EMAIL", "someone@nowhere.net");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        AppPasswordFormBinding form = login.getForm();
        form.passwordInput.getEditText().setText("secret");
        // The address's domain belongs to no provider the backend knows.
        form.submitButton.performClick();

        String tag = BadProviderDialogFragment.class.getName();
        Wait.until(() -> login.getSupportFragmentManager().findFragmentByTag(tag) != null);
        BadProviderDialogFragment dialog = (BadProviderDialogFragment) login.getSupportFragmentManager().findFragmentByTag(tag);
        // The main looper is drained first, so any work the dialog posted has run before its text
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("someone@nowhere.net", ((TextView) dialog.binding.z).getText().toString());
        ((View) dialog.binding.e).performClick();
        // After the click the dialog must leave the fragment manager, checked by looking up the
        // same tag.
        Wait.until(() -> login.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    @Test
    public void accountPasswordWhereAnAppPasswordIsNeededShowsTheAppPasswordHelp() {
        ((StandInApp) RuntimeEnvironment.getApplication()).server.backend.load(com.google.gson.JsonParser.parseString(
                "{\"mailboxes\":[{\"email\":\"dan@example.com\",\"provider\":\"imap\",\"password\":\"apppassword\",\"accountPassword\":\"plain\",\"mails\":[]}]}").getAsJsonObject());
        Intent start = new Intent().putExtra("PROVIDER_TYPE", "imap").putExtra("EMAIL", "dan@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        login.getForm().passwordInput.getEditText().setText("plain");
        login.getForm().submitButton.performClick();
        // The account password leads to AppPasswordHelpDialog rather than to a credentials error.
        Wait.until(() -> login.getSupportFragmentManager().findFragmentByTag(dialogs.AppPasswordHelpDialog.class.getName()) != null);
    }
}
