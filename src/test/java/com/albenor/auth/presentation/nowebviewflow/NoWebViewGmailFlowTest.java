/*
 * Drives the Gmail app-password activity under Robolectric against StandInApp, whose backend is
 * loaded with one Gmail mailbox whose password is the sixteen letters a to p. openForBob loads
 * that mailbox, starts the activity with the EMAIL extra and clicks the first step's primary
 * button. That click opens the account chooser in the browser, and each test takes that intent off
 * the shadow first. Each test then clicks the footer's secondary button and waits for
 * StepThreeState. The first test walks a short password, a refused one and the right one; the
 * second backs out right after a successful login. Wait.until polls throughout because every state
 * change lands after the click that caused it.
 */
package com.albenor.auth.presentation.nowebviewflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.auth.login.StepThreeState;
import app.auth.login.StepTwoState;
import app.util.CommonUtils;
import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import veldato.ServiceLocator;

/** The Gmail app password in three steps without a web view: Google's page opens in the browser, a short or wrong password is refused, the right 16 characters sign in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NoWebViewGmailFlowTest {
    @Test
    public void threeStepsThenA16CharacterPasswordSignsIn() {
        NoWebViewGmailFlowActivity activity = openForBob();
        Intent google = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, google.getAction());
        // Only the prefix is checked: the mailbox is prefilled in the chooser, and the rest of the
        // query may vary.
        assertTrue(google.getDataString().startsWith("https://accounts.google.com/AccountChooser?Email=bob@gmail.com&"));
        // The footer holds step two's buttons, and it only appears once step two is shown.
        Wait.until(() -> ((View) activity.binding.footerLayout).getVisibility() == View.VISIBLE);
        ((View) activity.binding.secondaryButton).performClick();
        Wait.until(() -> activity.getViewModel().getState().getValue() instanceof StepThreeState);

        assertEquals(activity.getString(R.string.global_cta_understood), activity.binding.submitButton.getBinding().label.getText().toString());
        // This is fifteen letters once the spaces are left out, so it is refused with the
        // sixteen-digit message rather than sent as a login.
        activity.passwordInput.getEditText().setText("abcd efgh ijkl mno");
        activity.binding.submitButton.performClick();
        Wait.until(() -> activity.passwordInput.binding.errorMessageView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.app_password_16_digits), activity.passwordInput.binding.errorMessageView.getText().toString());

        // a refused 16-character password is tried again until the login timeout, then shown as incorrect
        CommonUtils.preferences.prefs.edit().putLong("KEY_LOGIN_TIMEOUT", 1L).commit();
        // Sixteen letters, but the last one differs from the stored password, so the backend
        // refuses it.
        activity.passwordInput.getEditText().setText("abcd efgh ijkl mnoq");
        activity.binding.submitButton.performClick();
        String incorrect = activity.getString(R.string.login_google_connect_error_app_password);
        Wait.until(() -> incorrect.equals(activity.passwordInput.binding.errorMessageView.getText().toString()));
        CommonUtils.preferences.prefs.edit().remove("KEY_LOGIN_TIMEOUT").commit();

        // Without the spaces this equals the stored password "abcdefghijklmnop".
        activity.passwordInput.getEditText().setText("abcd efgh ijkl mnop");
        activity.binding.submitButton.performClick();
        // The one-element array lets the lambda keep the intent it found, since Java lambdas only
        // capture effectively final locals.
        Intent[] result = new Intent[1];
        // getNextStartedActivity consumes the intent, so the lambda stores it instead of fetching
        // it twice.
        Wait.until(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AuthResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertTrue(result[0].hasExtra("AUTH_RESULT"));
    }

    @Test
    public void goingBackFromStepThreeStopsTheLoginUnderWay() {
        NoWebViewGmailFlowActivity activity = openForBob();
        shadowOf(activity).getNextStartedActivity();
        Wait.until(() -> ((View) activity.binding.footerLayout).getVisibility() == View.VISIBLE);
        ((View) activity.binding.secondaryButton).performClick();
        Wait.until(() -> activity.getViewModel().getState().getValue() instanceof StepThreeState);

        // Clearing the last status means the wait below can only end on the status that this login
        // emits.
        ServiceLocator.INSTANCE.provideAuthEventsObserver().getStatusEvents().setValue(null);
        activity.passwordInput.getEditText().setText("abcd efgh ijkl mnop");
        activity.binding.submitButton.performClick();
        // signed in: the result would show 2 s later
        Wait.until(() -> ServiceLocator.INSTANCE.provideAuthEventsObserver().getStatusEvents().getValue() != null);
        // finishBrowser comes inside the delay between the sign-in and showing its result. Idling
        // three seconds then passes that delay.
        activity.getViewModel().finishBrowser();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The flow is back at step two, and no AuthResultActivity was started, so the pending
        // result was dropped.
        assertTrue(activity.getViewModel().getState().getValue() instanceof StepTwoState);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Bob's Gmail mailbox on the stand-in; the flow opened for him, its first step's button clicked. */
    private static NoWebViewGmailFlowActivity openForBob() {
        // The backend lives in StandInApp's server, so what is loaded here is what the login is
        // checked against.
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        app.server.backend.load(JsonParser.parseString(
                "{\"mailboxes\":[{\"email\":\"bob@gmail.com\",\"provider\":\"gmail\",\"password\":\"abcdefghijklmnop\",\"mails\":[]}]}").getAsJsonObject());
        NoWebViewGmailFlowActivity activity = Robolectric.buildActivity(NoWebViewGmailFlowActivity.class,
                new Intent().putExtra("EMAIL", "bob@gmail.com")).setup().get();
        // The primary button only shows after setup has finished its asynchronous work, so
        // clicking earlier would hit a hidden view.
        Wait.until(() -> ((View) activity.binding.primaryButton).getVisibility() == View.VISIBLE);
        ((View) activity.binding.primaryButton).performClick();
        return activity;
    }
}
