package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import io.solvevia.android.R;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import app.auth.dialog.UnsupportedProviderDialog;
import app.healthcheck.HealthCheckDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Landing A: an email goes through the local check and the provider check, and the handler opens what the outcome asks. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {
    private FirstRunBackend backend;

    private LandingActivity submit(String email) {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.binding.emailInput.getEditText().setText(email);
        activity.binding.submitButton.performClick();
        return activity;
    }

    private static String errorLine(LandingActivity activity) {
        return activity.binding.emailInput.binding.errorMessageView.getText().toString();
    }

    @Before
    public void start() throws Exception {
        backend = new FirstRunBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theLocalCheckNamesAMissingAtApartFromOtherMalformedAddresses() throws Exception {
        LandingActivity noAt = submit("anna.gmail.com");
        assertTrue(FirstRunBackend.await(() -> errorLine(noAt).length() > 0));
        assertEquals(noAt.getString(R.string.error_email_message), errorLine(noAt));

        LandingActivity malformed = submit("anna@gmail");
        assertTrue(FirstRunBackend.await(() -> errorLine(malformed).length() > 0));
        assertEquals(malformed.getString(R.string.login_error_invalid_email), errorLine(malformed));
        assertNull(shadowOf(malformed).getNextStartedActivity());
    }

    @Test
    public void anAddressOfNoKnownProviderShowsTheUnsupportedProviderDialog() throws Exception {
        LandingActivity activity = submit("anna@nowhere-mail.org");
        assertTrue(FirstRunBackend.await(() ->
                activity.getSupportFragmentManager().findFragmentByTag(UnsupportedProviderDialog.class.getName()) != null));
    }

    @Test
    public void maintenanceShowsTheHealthCheckDialog() throws Exception {
        backend.server.backend.setHealth("MAINTENANCE", null);
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertTrue(FirstRunBackend.await(() ->
                activity.getSupportFragmentManager().findFragmentByTag(HealthCheckDialog.class.getName()) != null));
    }

    @Test
    public void findOutMoreOpensItsStaticPages() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.binding.findOutMore.performClick();
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(app.landing.FindOutMoreDialog.class.getName()) != null));

        fm.findFragmentByTag(app.landing.FindOutMoreDialog.class.getName()).requireView().findViewById(R.id.buttonFAQ).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(io.solvevia.android.view.web.StaticWebViewActivity.class.getName(), page.getComponent().getClassName());
        io.solvevia.android.view.web.StaticWebViewActivity web =
                Robolectric.buildActivity(io.solvevia.android.view.web.StaticWebViewActivity.class, page).setup().get();
        assertEquals(pages.ShareType.FAQ, web.page);
    }

    @Test
    public void knownProviderEmailOpensTheMagicLink() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.binding.emailInput.getEditText().setText("new.user@gmail.com");
        activity.binding.emailInput.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);

        Intent next = FirstRunBackend.nextStarted(activity);
        assertNotNull(next);
        assertEquals(EmailMagicLinkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("KEY_REQUESTED", false));
    }
}
