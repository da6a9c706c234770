/*
 * The constructor runs when the rule field is initialized, so the server is up before any @Before
 * method; only after() is overridden to stop it. nextStarted and await share one polling loop:
 * idle the main looper, check, sleep 25 ms, for up to 200 rounds, which is about 5 s.
 */
package io.solvevia.android.view.landing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.solvevia.android.App;
import io.solvevia.android.testing.StandInApp;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The backend stand-in on a free loopback port, with the App's clients (as App builds them) pointed at it; as a test
 * class's {@code @Rule}, each test gets its own, stopped after it.
 */
final class FirstRunBackend extends ExternalResource {
    final BackendServer server = new BackendServer();
    final App app = (App) RuntimeEnvironment.getApplication();

    FirstRunBackend() {
        // Starting in the constructor means an instance made by hand must also be stopped by its
        // creator.
        StandInApp.pointAt(app, StandInApp.startWithMailData(server));
    }

    void stop() {
        server.stop();
    }

    @Override
    protected void after() {
        stop();
    }

    /** Runs the main looper until the activity starts another one (the IO work in between runs on its own threads). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // 200 rounds of a 25 ms sleep give work on other threads about 5 s to lead to a started
        // activity; null after that.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Runs the main looper until the condition holds. */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Returns false on timeout instead of throwing, so callers wrap it in assertTrue or check
        // their condition again.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }
}
