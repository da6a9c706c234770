/*
 * Covers two entries to the provider consent. One is a dialog on the landing screen, raised by
 * putting a KnownProviderConnectedEvent into the view model's status LiveData. The other is
 * ConsentActivityB, built from an intent carrying the same provider data. Both tests click the
 * same next button id, take the intent started next from FirstRunBackend.nextStarted, and check
 * that it resolves to the provider tutorial. The dialog test also checks the forwarded data, waits
 * for the dialog to go and reads the server's consent count.
 */
package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.landing.KnownProviderConnectedEvent;
import auth.consent.ConsentDialogFragment;
import consent.ConsentFragment;
import io.solvevia.android.view.consent.activity.ConsentActivityB;
import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data-access consent before connecting a known provider: the landing opens it, next sends it to the backend and moves on. */
@RunWith(RobolectricTestRunner.class)
public class ConsentStepTest {
    @Rule
    public final FirstRunBackend backend = new FirstRunBackend();

    @Test
    public void consentDialogNextOpensTheProviderTutorialAndCloses() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The same object is later compared by equals with the extra forwarded to the tutorial.
        UserProviderData data = new UserProviderData("anna@gmail.com", "gmail", false, true, false);
        // setValue delivers to active observers at once, but the dialog arrives through a fragment
        // transaction, hence the await.
        activity.getViewModel().statusLiveData.setValue(new KnownProviderConnectedEvent(data));
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(FirstRunBackend.await(() -> find(fm) != null));
        ConsentDialogFragment dialog = find(fm);

        dialog.requireView().findViewById(R.id.buttonConsentNext).performClick();
        Intent next = FirstRunBackend.nextStarted(activity);
        assertNotNull(next);
        assertTutorial(next);
        // The data comes back as a serializable extra, so UserProviderData's equals decides this
        // check.
        assertEquals(data, next.getSerializableExtra("USER_PROVIDER_DATA"));
        assertTrue(FirstRunBackend.await(() -> find(fm) == null));
        // The server's admin state must show exactly one consent, so the next click sent it once.
        assertEquals(1, backend.server.backend.adminState().get("consents").getAsInt());
    }

    @Test
    public void consentScreenBNextOpensTheProviderTutorialAndFinishes() throws Exception {
        UserProviderData data = new UserProviderData("anna@gmail.com", "gmail", false, true, false);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConsentActivityB.class)
                .putExtra("USER_PROVIDER_DATA", data);
        ConsentActivityB activity = Robolectric.buildActivity(ConsentActivityB.class, intent).setup().get();
        // The consent content is a ConsentFragment in fragment_container, and its button is
        // reached through the activity's view tree.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ConsentFragment);

        activity.findViewById(R.id.buttonConsentNext).performClick();
        Intent next = FirstRunBackend.nextStarted(activity);
        assertNotNull(next);
        assertTutorial(next);
        // isFinishing shows the screen closed itself after starting the tutorial.
        assertTrue(activity.isFinishing());
    }

    /** The provider tutorial, as the manifest resolves it on a device. */
    private static void assertTutorial(Intent next) {
        // Checks through package manager resolution rather than the intent's component;
        // resolveActivity returns null if nothing matches, and then this line throws.
        assertEquals(io.solvevia.android.view.tuto.LoginProviderTutoActivity.class.getName(),
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    /**
     * Scans the top-level fragments by type rather than by tag; null before the dialog is added
     * and after it is removed.
     */
    private static ConsentDialogFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ConsentDialogFragment) {
                return (ConsentDialogFragment) f;
            }
        }
        return null;
    }
}
