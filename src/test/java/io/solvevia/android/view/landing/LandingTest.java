package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;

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

    @Before
    public void start() throws Exception {
        backend = new FirstRunBackend();
    }

    @After
    public void stop() {
        backend.stop();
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
