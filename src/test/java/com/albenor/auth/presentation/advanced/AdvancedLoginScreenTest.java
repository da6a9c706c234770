/*
 * Exercises the advanced login form of RentaVikActivity against the app's server backend. Each
 * test starts the activity with the EMAIL and SKIP_INTRO extras, so the form overlay is shown at
 * once. Submit enabling, port validation, the sign-in leading to AuthResultActivity and the
 * timeout dialog are all driven through the OverlayBinding fields. The second test sets the
 * KEY_LOGIN_TIMEOUT preference before the activity is built.
 */
package com.albenor.auth.presentation.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.albenor.auth.api.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.CommonUtils;
import app.viewbinding.OverlayBinding;
import auth.login.ui2.LoginTimeoutDialog;
import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;

/** The advanced login (email, password, IMAP host, port, SSL) against the stand-in, and its time limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AdvancedLoginScreenTest {
    @Test
    public void formNeedsANumericPortThenSignsIn() {
        Intent start = new Intent().putExtra("EMAIL", "alice@example.com").putExtra("SKIP_INTRO", true);
        RentaVikActivity activity = Robolectric.buildActivity(RentaVikActivity.class, start).setup().get();
        OverlayBinding form = activity.binding.overlay;
        assertEquals(View.VISIBLE, form.rootLayout.getVisibility());
        // Submit stays off while password, host or port is empty; the email comes from the extra.
        assertFalse(form.submitButton.isEnabled());

        form.password.getEditText().setText("secret");
        form.host.getEditText().setText("imap.example.com");
        // 99999999999 exceeds both Int's range and 65535, yet submit enables, so the port's value
        // is judged only on submit.
        form.port.getEditText().setText("99999999999");
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        // The invalid-parameters error appears in the email field's error view, not the port's.
        assertEquals(activity.getString(R.string.error_imap_invalid_parameters), form.email.binding.errorMessageView.getText().toString());

        form.port.getEditText().setText("993");
        // Toggles SSL before the second submit.
        form.secureSwitch.performClick();
        form.submitButton.performClick();
        Intent[] result = new Intent[1];
        // The one-slot array carries the intent out of the polling lambda, which can only capture
        // effectively final locals.
        Wait.until(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AuthResultActivity.class.getName(), result[0].getComponent().getClassName());
        AuthResult auth = result[0].getParcelableExtra("AUTH_RESULT");
        assertTrue(auth.getUser().getToken().length() > 0);
    }

    @Test
    public void noTimeLeftShowsTheTimeoutDialog() {
        // The preference is written before the activity is built, so the login starts with a limit
        // of 0.
        CommonUtils.preferences.prefs.edit().putLong("KEY_LOGIN_TIMEOUT", 0L).commit();
        Intent start = new Intent().putExtra("EMAIL", "alice@example.com").putExtra("SKIP_INTRO", true);
        RentaVikActivity activity = Robolectric.buildActivity(RentaVikActivity.class, start).setup().get();
        OverlayBinding form = activity.binding.overlay;
        form.password.getEditText().setText("secret");
        form.host.getEditText().setText("imap.example.com");
        form.port.getEditText().setText("993");
        form.submitButton.performClick();
        // The dialog is found by its class name used as tag, and the wait covers the asynchronous
        // submit.
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag(LoginTimeoutDialog.class.getName()) != null);
    }

    @Test
    public void hostTypedLastEnablesSubmit() {
        Intent start = new Intent().putExtra("EMAIL", "alice@example.com").putExtra("SKIP_INTRO", true);
        RentaVikActivity activity = Robolectric.buildActivity(RentaVikActivity.class, start).setup().get();
        OverlayBinding form = activity.binding.overlay;
        form.password.getEditText().setText("secret");
        form.port.getEditText().setText("993");
        assertFalse(form.submitButton.isEnabled());
        form.host.getEditText().setText("imap.example.com");
        // With the host filled last, submit enables only now, so the enable rule also watches the
        // host field.
        assertTrue(form.submitButton.isEnabled());
    }
}
