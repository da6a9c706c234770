/*
 * Starts a BackendServer on a free port and builds the API client against it with two callbacks,
 * only the second of which is counted here. await runs a Retrofit call through the suspending
 * CallAwaiterKt.await inside runBlocking, so a failed call is thrown at the caller. The test
 * switches the backend to maintenance. An ordinary call must then throw the MaintenanceException
 * singleton and fire the health-check callback exactly once, while the health endpoint itself just
 * reports the status.
 */
package io.solvevia.android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.util2.CallAwaiterKt;

import io.solvevia.android.data.entity.HealthCheck;
import io.solvevia.android.data.entity.HealthCheckBody;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import server.BackendServer;

/** The backend in maintenance: every call ends in the health-check action and in MaintenanceException for its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthCheckInterceptorTest {
    private BackendServer server;
    private SolveviaAPI api;
    /**
     * The counter is atomic because the callback may run on an HTTP thread rather than the test
     * thread.
     */
    private final AtomicInteger healthChecks = new AtomicInteger();

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        // Port 0 lets the system choose a free port, and start returns the base URL.
        api = SolveviaAPI.INSTANCE.createService(server.start(0), RuntimeEnvironment.getApplication(),
                () -> Unit.INSTANCE, () -> { healthChecks.incrementAndGet(); return Unit.INSTANCE; }, new EnvironmentInterceptor());
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T await(Call<T> call) throws InterruptedException {
        // runBlocking on an empty context blocks the test thread until the call ends and rethrows
        // its failure.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CallAwaiterKt.await(call, continuation));
    }

    @Test
    public void maintenanceRunsTheHealthCheckAndFailsTheCall() throws Exception {
        // This first call returns AVAILABLE and does not fire the callback, so the count starts at
        // zero.
        assertEquals(HealthCheck.AVAILABLE, await(api.getHealthCheck("android", "3.30.29")).getStatus());
        // From here on the backend answers in maintenance mode.
        server.backend.setHealth("MAINTENANCE", null);
        try {
            await(api.getSubscriptions("any-token"));
            throw new AssertionError("call passed during maintenance");
        } catch (Exception e) {
            assertSame(MaintenanceException.INSTANCE, e);
        }
        assertEquals(1, healthChecks.get());
        HealthCheckBody health = await(api.getHealthCheck("android", "3.30.29"));
        assertEquals(HealthCheck.MAINTENANCE, health.getStatus());
        // Asking the health endpoint directly returns MAINTENANCE without throwing, and the count
        // stays at one.
        assertEquals(1, healthChecks.get());
    }
}
