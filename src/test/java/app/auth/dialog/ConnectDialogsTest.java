/*
 * Shows two sign-in dialogs in a bare FragmentActivity and checks which activity their button
 * starts, and with which extras. Each dialog gets its arguments in a Bundle and is added with
 * commitNow. The main looper is then idled so the dialog's binding exists before the button is
 * clicked. The started intent is read from the application's shadow in the first test and from the
 * host activity's shadow in the second, so each check looks where that dialog's start lands.
 */
package app.auth.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.albenor.auth.EmailMismatchException;
import com.albenor.auth.domain.model.AuthException;
import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.auth.dialog2.EmailChangedDialogFragment;
import app.util.CommonUtils;
import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;

/** The connect dialogs: an unknown provider from add inbox goes to the advanced login; a changed address restarts the sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ConnectDialogsTest {
    /**
     * A created, started and resumed FragmentActivity, fresh for each test.
     */
    private FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void unsupportedProviderFromAddInboxOpensTheAdvancedLogin() {
        // commit writes the add-inbox flag to the shared CommonUtils.preferences synchronously,
        // before the dialog is created.
        CommonUtils.preferences.prefs.edit().putBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", true).commit();
        FragmentActivity activity = host();
        // The app theme is set so the Material buttons in the dialog layout can inflate.
        activity.setTheme(R.style.AppTheme);
        UnsupportedProviderDialog dialog = new UnsupportedProviderDialog();
        Bundle arguments = new Bundle();
        arguments.putString("EMAIL", "eve@unknown.example");
        dialog.setArguments(arguments);
        // commitNow runs the transaction at once instead of scheduling it.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "unsupported").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ((MaterialButton) dialog.binding.buttonAdvanced).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RentaVikActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("eve@unknown.example", next.getStringExtra("EMAIL"));
    }

    @Test
    public void changedEmailRestartsWithTheNewAddress() {
        FragmentActivity activity = host();
        activity.setTheme(R.style.AppTheme);
        EmailChangedDialogFragment dialog = new EmailChangedDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("INITIAL_EMAIL", "me@outlook.com");
        arguments.putString("CHANGED_EMAIL", "other@outlook.com");
        arguments.putString("PROVIDER", "microsoft");
        dialog.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "changed").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ((MaterialButton) dialog.binding.state).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthResultActivity.class.getName(), next.getComponent().getClassName());
        // The extra is an AuthException wrapping an EmailMismatchException, and that exception
        // holds the changed address, not the initial one.
        AuthException error = next.getParcelableExtra("AUTH_EXCEPTION");
        assertEquals("other@outlook.com", ((EmailMismatchException) error.getE()).getEmailGiven());
    }
}
