/*
 * Walks the magic-link request from EmailMagicLinkActivity to the check-inbox fragment in one
 * test. Typing an address enables the start button, the click reaches the server backend, and the
 * test waits for the container to swap fragments. The inbox screen is then driven: resend must
 * show the countdown text and change the token the backend holds for the address, and the connect
 * link must start RentaVikActivity.
 */
package auth.magiclink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.albenor.auth.presentation.advanced.RentaVikActivity;
import static org.robolectric.Shadows.shadowOf;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.auth.magiclink.MagicLinkCheckInboxFragment;
import io.solvevia.android.R;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;

/** The magic-link request: an address on the request screen, the stand-in issues a link, the check-inbox screen follows (resend, connect instead). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MagicLinkRequestTest {
    @Test
    public void requestSendsTheLinkAndShowsTheInboxCheck() {
        EmailMagicLinkActivity activity = Robolectric.buildActivity(EmailMagicLinkActivity.class).setup().get();
        // The request fragment sits in containerFragment, the same container that later holds the
        // inbox fragment.
        RequestMagicLinkFragment request = (RequestMagicLinkFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        ProgressButton start = (ProgressButton) request.binding.goSubtitle;
        // The button stays disabled while the address field is empty.
        assertFalse(start.isEnabled());
        ((DefaultTextInputView) request.binding.howSubtitle).getEditText().setText("alice@example.com");
        assertTrue(start.isEnabled());
        start.performClick();

        // The swap follows an asynchronous request, so the test waits for it instead of asserting
        // at once.
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof MagicLinkCheckInboxFragment);
        MagicLinkCheckInboxFragment inbox = (MagicLinkCheckInboxFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        assertTrue(((TextView) inbox.getBinding().textViewTitle).getText().toString().contains("alice@example.com"));
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        // This is the token the backend issued for the address, kept to compare with the token
        // after the resend.
        String first = app.server.backend.magicTokenOf("alice@example.com");
        assertNotNull(first);

        // resend: a new link, and the countdown before the next one
        ((TextView) inbox.getBinding().buttonResend).performClick();
        // textViewTryIn is visible right after the click, before the new token necessarily exists.
        assertEquals(View.VISIBLE, ((TextView) inbox.getBinding().textViewTryIn).getVisibility());
        // A resend issues a fresh token, so the stored token must come to differ from the first.
        Wait.until(() -> !first.equals(app.server.backend.magicTokenOf("alice@example.com")));

        // connect the mailbox instead: its sign-in route opens
        ((TextView) inbox.getBinding().textViewMagicLinkConnect).performClick();
        // The next start is looked up on the application's shadow rather than on the activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RentaVikActivity.class.getName(), next.getComponent().getClassName());
    }
}
