/*
 * Runs the manifest's App against a local BackendServer whose health state each test sets, and
 * checks which screens the app opens in answer. The start method rebuilds app.solveviaAPI on the
 * server's URL with StartupAction callbacks 0 and 1, so failed calls go through the app's own
 * handling. awaitDialog pumps the main looper until the HealthCheckDialog has a view. await runs a
 * Retrofit call through the app's suspend await inside runBlocking. The server is stopped after
 * each test.
 */
package io.solvevia.android.view.healthcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.healthcheck.HealthCheckDialog;
import app.startup2.StartupAction;
import app.util2.CallAwaiterKt;

import com.albenor.auth.presentation.customviews.ProgressButton;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;
import server.BackendServer;

/** The health check as the whole App runs it, against the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckTest {
    private BackendServer server;
    private App app;

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        // The App is the one named in the manifest.
        app = (App) RuntimeEnvironment.getApplication();
        // The App's own API, built as App.onCreate builds it, on the stand-in's address instead of base_url.
        app.solveviaAPI = SolveviaAPI.INSTANCE.createService(server.start(0), app,
                new StartupAction(app, 0), new StartupAction(app, 1), app.environmentInterceptor);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static HealthCheckDialog awaitDialog(FragmentActivity activity) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds. A dialog counts only once its view
        // exists, since title reads a view inside it.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            HealthCheckDialog dialog = (HealthCheckDialog) activity.getSupportFragmentManager().findFragmentByTag(HealthCheckDialog.class.getName());
            if (dialog != null && dialog.getView() != null) return dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no health-check dialog");
    }

    private static String title(HealthCheckDialog dialog) {
        // Returns the text of the dialog's title view.
        return ((TextView) dialog.requireView().findViewById(R.id.textViewTitle)).getText().toString();
    }

    @Test
    public void onboardingShowsMaintenanceThenUpdateRequired() throws Exception {
        // MAINTENANCE with no version set: the first onboarding screen shows the maintenance
        // dialog.
        server.backend.setHealth("MAINTENANCE", null);
        OnboardingActivityC landing = Robolectric.buildActivity(OnboardingActivityC.class).setup().get();
        assertEquals(app.getString(R.string.maintenance_title), title(awaitDialog(landing)));

        // Available, with version 99.0 set: a fresh onboarding screen shows the update-required
        // dialog instead.
        server.backend.setHealth("AVAILABLE", "99.0");
        OnboardingActivityC second = Robolectric.buildActivity(OnboardingActivityC.class).setup().get();
        assertEquals(app.getString(R.string.update_required_title), title(awaitDialog(second)));
    }

    @Test
    public void maintenanceOnACallOpensTheHealthCheckScreen() throws Exception {
        server.backend.setHealth("MAINTENANCE", null);
        try {
            // The call is expected to fail; only its side effect, the start of the health-check
            // screen, is checked.
            await(app.getSolveviaAPI().getSubscriptions("any-token"));
        } catch (Exception expected) {
            // MaintenanceException: the caller's call fails.
        }
        // The screen is started from the application context, so its intent is read from the
        // application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HealthCheckActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is built into the real activity to check what it shows.
        HealthCheckActivity screen = Robolectric.buildActivity(HealthCheckActivity.class, next).setup().get();
        HealthCheckDialog dialog = awaitDialog(screen);
        assertEquals(app.getString(R.string.maintenance_title), title(dialog));

        // Back in service: the dialog's refresh checks again and closes the screen.
        server.backend.setHealth("AVAILABLE", null);
        ((ProgressButton) dialog.requireView().findViewById(R.id.buttonPrimary)).getBinding().label.performClick();
        // Up to 100 rounds of 20 ms for the dialog's second check to finish the screen.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unauthorizedSendsBackToTheSplashDisconnected() throws Exception {
        try {
            // A token the server does not know gets an unauthorized answer.
            await(app.getSolveviaAPI().getSubscriptions("unknown-token"));
        } catch (Exception expected) {
            // UnAuthorizedException: the caller's call fails.
        }
        Intent next = null;
        // Up to 50 looper rounds with no sleep between them, stopping at the first started intent.
        for (int i = 0; i < 50 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen is told through the KEY_DISCONNECTED extra that the user was
        // disconnected.
        assertTrue(next.getBooleanExtra("KEY_DISCONNECTED", false));
    }

    private static <T> T await(Call<T> call) throws InterruptedException {
        // runBlocking holds the test thread until the suspend await completes, then returns the
        // body or throws the call's failure to the caller.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CallAwaiterKt.await(call, continuation));
    }
}
