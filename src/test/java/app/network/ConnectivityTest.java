package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import io.solvevia.android.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/** Connectivity as the App's screens read it: the monitor's state follows the system's callbacks; offline is not online. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    @Test
    public void monitorFollowsTheNetworkAndTheCheckerSeesOffline() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkMonitor monitor = new NetworkMonitor(app, Dispatchers.getUnconfined());
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        monitor.onStart(owner);
        Network network = ShadowNetwork.newInstance(1);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onLost(network);
        assertFalse(monitor.getConnectedState().getValue());
        callback.onAvailable(network);
        assertTrue(monitor.getConnectedState().getValue());
        monitor.onStop(owner);
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());

        shadowOf(cm).setActiveNetworkInfo(null);
        NetworkChecker checker = new NetworkChecker(app, Dispatchers.getUnconfined());
        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.isOnline(c)));
    }
}
