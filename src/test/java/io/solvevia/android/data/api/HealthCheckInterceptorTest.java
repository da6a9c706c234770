/*
 * Tests the Retrofit service and HealthCheckInterceptor against a local BackendServer. The service
 * gets a health-check action that only counts its runs, so the first test can show that a call
 * failing during maintenance runs it once, while the health-check endpoint itself does not. The
 * second test passes a raw byte body through the interceptor and checks that the body and its
 * content type come out unchanged.
 */
package io.solvevia.android.data.api;

import static org.junit.Assert.assertArrayEquals;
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import server.BackendServer;

/** The backend in maintenance: every call ends in the health-check action and in MaintenanceException for its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthCheckInterceptorTest {
    private BackendServer server;
    private SolveviaAPI api;
    /**
     * Counts runs of the health-check action given to createService.
     */
    private final AtomicInteger healthChecks = new AtomicInteger();

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        api = SolveviaAPI.INSTANCE.createService(server.start(0), RuntimeEnvironment.getApplication(),
                () -> Unit.INSTANCE, () -> { healthChecks.incrementAndGet(); return Unit.INSTANCE; }, new EnvironmentInterceptor());
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T await(Call<T> call) throws InterruptedException {
        // Runs the suspending await from Java: runBlocking blocks until the call ends and returns
        // its body or rethrows its failure.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CallAwaiterKt.await(call, continuation));
    }

    @Test
    public void maintenanceRunsTheHealthCheckAndFailsTheCall() throws Exception {
        assertEquals(HealthCheck.AVAILABLE, await(api.getHealthCheck("android", "3.30.29")).getStatus());
        server.backend.setHealth("MAINTENANCE", null);
        try {
            await(api.getSubscriptions("any-token"));
            // AssertionError is not an Exception, so the catch below does not swallow this
            // failure.
            throw new AssertionError("call passed during maintenance");
        } catch (Exception e) {
            // The caller must get the shared MaintenanceException instance itself, not a wrapper
            // around it.
            assertSame(MaintenanceException.INSTANCE, e);
        }
        assertEquals(1, healthChecks.get());
        // The health-check endpoint answers with a MAINTENANCE body instead of failing, and the
        // count stays at 1, so the action does not run for it.
        HealthCheckBody health = await(api.getHealthCheck("android", "3.30.29"));
        assertEquals(HealthCheck.MAINTENANCE, health.getStatus());
        assertEquals(1, healthChecks.get());
    }

    @Test
    public void aBinaryBodyPassesUnchanged() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xff, 0, (byte) 0xc3};
        // The second interceptor answers every request itself with a 200 and the bytes, so nothing
        // reaches the network; interceptors run in the order added, so the health-check one sees
        // that response on its way back.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HealthCheckInterceptor(() -> Unit.INSTANCE))
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(png, MediaType.get("image/png"))).build())
                .build();
        // try-with-resources closes the response and its body.
        try (Response response = client.newCall(new Request.Builder().url("http://localhost/logo.png").build()).execute()) {
            assertEquals("image/png", response.body().contentType().toString());
            assertArrayEquals(png, response.body().bytes());
        }
    }
}
