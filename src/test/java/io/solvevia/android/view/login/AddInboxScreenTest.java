package io.solvevia.android.view.login;

import static org.junit.Assert.assertEquals;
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
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.SignIn;
import io.solvevia.android.testing.Wait;

/** Add inbox for a signed-in user: an address of the account (to reconnect) or a new one is looked up on the stand-in and its sign-in screen opens; a malformed one is refused. */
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
        App app = (App) RuntimeEnvironment.getApplication();
        SignIn.as(app, "alice@example.com", "secret");
        AddInboxActivity activity = Robolectric.buildActivity(AddInboxActivity.class).setup().get();
        ((DefaultTextInputView) activity.binding.e).getEditText().setText(address);
        ((ProgressButton) activity.binding.c).performClick();

        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(address, next[0].getStringExtra("EMAIL"));
    }

    @Test
    public void malformedAddressIsRefusedOnTheField() throws Exception {
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        AddInboxActivity activity = Robolectric.buildActivity(AddInboxActivity.class).setup().get();
        DefaultTextInputView input = (DefaultTextInputView) activity.binding.e;
        input.getEditText().setText("alice@");
        ((ProgressButton) activity.binding.c).performClick();
        Wait.until(() -> input.binding.errorMessageView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(activity.getString(io.solvevia.android.R.string.login_error_invalid_email), input.binding.errorMessageView.getText().toString());
    }
}
