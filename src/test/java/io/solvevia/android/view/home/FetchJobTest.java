/*
 * Robolectric tests of FetchActivity for a signed-in user, plus the await helper the other tests
 * in this package share. On success the test waits for the result content, checks that four
 * subscriptions were stored, taps the button and expects HomeActivity to start. On failure the
 * backend reports maintenance, the error holder shows and nothing is stored; after the health is
 * set back, tapping retry scans again, shows the content, hides the holder and stores four.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import io.solvevia.android.view.fetch.FetchActivity;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The scan screen of a signed-in user: the backend's senders are stored, the results shown, then home. */
@RunWith(RobolectricTestRunner.class)
public class FetchJobTest {
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    /**
     * Polls at most 200 times, 25 ms apart, so about five seconds, and never throws on timeout;
     * callers assert afterwards. The last idle runs queued work once more, even when the condition
     * was already true on entry.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Runs the tasks queued on Robolectric's paused main looper; without this, callbacks
            // posted from background work would never run and the condition could not change.
            ShadowLooper.idleMainLooper();
            // Gives background threads time to finish between polls.
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanStoresTheSendersAndGoesHome() throws Exception {
        FetchActivity fetch = Robolectric.buildActivity(FetchActivity.class).setup().get();
        await(() -> fetch.binding.secondary.y.content.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fetch.binding.secondary.y.content.getVisibility());
        assertEquals(4, signedIn.storedSubscriptions());

        fetch.binding.secondary.y.button.performClick();
        // A one-element array lets the lambda keep what it read; getNextStartedActivity removes
        // the intent it returns, so a second call would not see it again.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(fetch).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void failedScanShowsTheErrorAndItsRetryScansAgain() throws Exception {
        // Every call but the health check fails while the backend is under maintenance: the scan gives up.
        signedIn.server.backend.setHealth("MAINTENANCE", null);
        FetchActivity fetch = Robolectric.buildActivity(FetchActivity.class).setup().get();
        await(() -> fetch.binding.holder.root.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fetch.binding.holder.root.getVisibility());
        assertEquals(0, signedIn.storedSubscriptions());

        signedIn.server.backend.setHealth("AVAILABLE", "3.0.0");
        // The click on separator is the retry.
        fetch.binding.holder.separator.performClick();
        await(() -> fetch.binding.secondary.y.content.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fetch.binding.holder.root.getVisibility());
        assertEquals(4, signedIn.storedSubscriptions());
    }
}
