/*
 * Exercises connectivity handling under Robolectric by calling the system's registered network
 * callbacks by hand instead of changing a real network. The first test builds the monitor on the
 * unconfined dispatcher, so a callback's state change can be read on the very next line. It also
 * checks that stopping removes the registration and that starting again adds a new one, then
 * empties the active network and runs the checker in a blocking coroutine. The second test points
 * the API at a local backend, pushes an unknown-host failure into the landing screen and polls for
 * its toast. The third takes the home screen's snackbar through a loss and a return.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.home.view.ConnectivitySnackbar;
import app.landing.UnknownHostFailure;
import app.startup2.StartupAction;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.landing.LandingActivity;

import java.net.UnknownHostException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Connectivity as the App's screens read it: the monitor's state follows the system's callbacks; offline is not online. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    @Test
    public void monitorFollowsTheNetworkAndTheCheckerSeesOffline() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The unconfined dispatcher runs work on the calling thread up to its first suspension, so
        // no looper has to be idled before reading the state.
        NetworkMonitor monitor = new NetworkMonitor(app, Dispatchers.getUnconfined());
        // The registry is never moved through its states; onStart and onStop are called by hand
        // with this owner instead.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        monitor.onStart(owner);
        Network network = ShadowNetwork.newInstance(1);
        // Reads back the registration that onStart made through the shadow manager, the only way
        // to reach the monitor's callback object.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Loss then return, each followed by a read, shows that the state moves both ways rather
        // than sitting at its initial value.
        callback.onLost(network);
        assertFalse(monitor.getConnectedState().getValue());
        callback.onAvailable(network);
        assertTrue(monitor.getConnectedState().getValue());
        monitor.onStop(owner);
        // After onStop the shadow holds no callbacks, so nothing later could still reach this
        // monitor through the old registration.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        // started again (the app back from the background): the monitor still follows the network
        monitor.onStart(owner);
        // The earlier reference is stale once it has been unregistered, so the callback is looked
        // up again after the restart.
        callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onLost(network);
        assertFalse(monitor.getConnectedState().getValue());
        callback.onAvailable(network);
        assertTrue(monitor.getConnectedState().getValue());

        // A null active network info is how the shadow reports having no connection; it is set
        // before isOnline runs so the check reads it.
        shadowOf(cm).setActiveNetworkInfo(null);
        NetworkChecker checker = new NetworkChecker(app, Dispatchers.getUnconfined());
        // From Java, runBlocking takes a context and a function of scope and continuation; passing
        // the continuation straight to the suspend isOnline lets Java call it, and the Boolean it
        // returns goes to assertFalse.
        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.isOnline(c)));
    }

    @Test
    public void landingTellsOfAPoorConnectionWhenAHostIsUnknownOffline() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer();
        try {
            // Replaced before the landing activity is built, so anything the screen reads from
            // app.solveviaAPI during setup talks to the local server.
            app.solveviaAPI = SolveviaAPI.INSTANCE.createService(server.start(0), app,
                    new StartupAction(app, 0), new StartupAction(app, 1), app.environmentInterceptor);
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network, so the unknown host should be reported as a poor connection
            // rather than as a server problem.
            shadowOf(cm).setActiveNetworkInfo(null);
            LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
            // The status is set directly instead of making a request fail, so the outcome depends
            // only on how the screen reacts to that failure.
            landing.getViewModel().statusLiveData.setValue(new UnknownHostFailure(new UnknownHostException("api")));
            // Polls at most 100 times, idling the main looper and sleeping 20 ms each time, about
            // two seconds in all; the loop stops as soon as any toast text appears.
            String toast = null;
            for (int i = 0; i < 100 && toast == null; i++) {
                ShadowLooper.idleMainLooper();
                toast = ShadowToast.getTextOfLatestToast();
                Thread.sleep(20);
            }
            assertEquals(app.getString(R.string.poor_internet_connection), toast);
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop();
        }
    }

    /** Home's connectivity snackbar: shown while the network is lost, "back online" revealed when it returns, then gone. */
    @Test
    @Config(application = StandInApp.class)
    public void homeTellsWhileOfflineAndWhenBackOnline() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Signs in before the activity is built, so home starts as a signed-in screen.
        SignedIn.INSTANCE.alice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivitySnackbar snackbar = home.connectivitySnackbar;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback that home's setup registered, read back from the shadow manager.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network network = ShadowNetwork.newInstance(1);

        callback.onLost(network);
        Wait.until(snackbar::isShown);
        // While offline the banner is kept INVISIBLE; its later change to VISIBLE after
        // onAvailable is what marks the back-online state.
        assertEquals(View.INVISIBLE, snackbar.view.getBinding().banner.getVisibility());

        callback.onAvailable(network);
        Wait.until(() -> snackbar.view.getBinding().banner.getVisibility() == View.VISIBLE);
        // The last wait needs the snackbar to be neither shown nor queued, so it must dismiss
        // itself after showing the back-online banner.
        Wait.until(() -> !snackbar.isShownOrQueued());
    }
}
