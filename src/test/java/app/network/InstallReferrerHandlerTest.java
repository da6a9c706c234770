/*
 * Runs the install-referrer flow end to end under Robolectric. The first test installs the store
 * package, makes the bind intent resolve to it and gives Robolectric's bindService a binder that
 * answers with a fixed referrer. It then wires the handler as the app does and idles the main
 * looper so the connection and the callback complete. Afterwards it checks the stored preferences
 * and the last tracked Adjust event. The second test leaves the store out, so no connection is
 * made, and then calls the handler's parsing method directly with a referrer of another shape.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import io.solvevia.android.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The install referrer as App reads it: the real Install Referrer client binds to a Play Store stand-in
 * (an installed package and its referrer service) and the App's handler stores what the referrer carries.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerHandlerTest {
    /**
     * The bind intent, the resolve info and the package info all name this package; the bind
     * resolves only while they agree.
     */
    private static final String STORE = "com.android.vending";

    /** Stand-in for the Play Store's referrer service: answers the one referrer it was given. */
    static final class StoreReferrerService extends IGetInstallReferrerService.Stub {
        /**
         * Handed back exactly as given, still percent-encoded, so any decoding the assertions rely
         * on happens on the App's side.
         */
        private final String referrer;

        StoreReferrerService(String referrer) {
            this.referrer = referrer;
        }

        @Override
        public Bundle c(Bundle request) {
            // Ignores the request: every call gets a fresh bundle that holds only the referrer,
            // under install_referrer.
            Bundle answer = new Bundle();
            answer.putString("install_referrer", referrer);
            return answer;
        }
    }

    @Test
    public void referrerIsStoredOnceHandled() {
        App app = (App) RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE;
        // Without this installed package, as in the second test, nothing gets marked handled.
        shadowOf(app.getPackageManager()).installPackage(store);
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setComponent(new ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = STORE;
        resolve.serviceInfo.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolve);
        // Robolectric connects this intent to the given binder, and the connection is delivered on
        // the main looper; that is why the test idles the looper after startConnection.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                new StoreReferrerService("utm_source%3Dnewsletter%26utm_campaign%3Dspring%26utm_term%3Dmail%26utm_content%3Dinstantapp%26partnerCode%3DP42%26ttclid%3DT1"));

        // As App.onCreate wires it.
        InstallReferrerHandler handler = new InstallReferrerHandler(app, app.getPreferences(), app.getAnalyticsManager());
        // Stored on the handler before connecting, and the handler itself is passed as the
        // listener that the client calls back.
        handler.referrerClient = InstallReferrerClient.newBuilder(app).build();
        handler.referrerClient.startConnection(handler);
        // Runs the queued bind, the connection and the listener callback; the reads below come
        // only after this.
        ShadowLooper.idleMainLooper();

        SharedPreferences prefs = app.getPreferences().prefs;
        // The handled flag is checked together with the values, since each pair in the referrer
        // ends up under its own preference key.
        assertTrue(prefs.getBoolean("KEY_HAS_HANDLED_REFERRER", false));
        assertEquals("newsletter", prefs.getString("KEY_UTM_SOURCE", null));
        assertEquals("spring", prefs.getString("KEY_UTM_CAMPAIGN", null));
        assertEquals("mail", prefs.getString("KEY_UTM_MEDIUM", null));
        assertEquals("instantapp", prefs.getString("KEY_REFERRER", null));
        assertEquals("P42", prefs.getString("KEY_PARTNER_CODE", null));
        assertEquals("T1", prefs.getString("KEY_TTCLID", null));
        // Reads the most recent tracked event; the referrer whose value is instantapp is expected
        // to end with light_to_full.
        AdjustEvent last = (AdjustEvent) Adjust.tracked.get(Adjust.tracked.size() - 1);
        assertEquals("light_to_full", last.eventToken);
    }

    @Test
    public void withoutThePlayStoreNothingIsMarkedHandled() {
        App app = (App) RuntimeEnvironment.getApplication();
        InstallReferrerHandler handler = new InstallReferrerHandler(app, app.getPreferences(), app.getAnalyticsManager());
        handler.referrerClient = InstallReferrerClient.newBuilder(app).build();
        handler.referrerClient.startConnection(handler);
        ShadowLooper.idleMainLooper();
        // Not handled: the next start asks again.
        assertFalse(app.getPreferences().prefs.getBoolean("KEY_HAS_HANDLED_REFERRER", false));

        // A referrer that is no instant app's is stored without the Adjust event.
        int events = Adjust.tracked.size();
        // Called directly, skipping the client; the two reads below show the referrer pair and the
        // utm_medium pair stored.
        handler.handleReferrerUrl("referrer%3Dfriend%26utm_medium%3Dsocial%26utm_term%3Dignored");
        assertEquals("friend", app.getPreferences().prefs.getString("KEY_REFERRER", null));
        assertEquals("social", app.getPreferences().prefs.getString("KEY_UTM_MEDIUM", null));
        assertEquals(events, Adjust.tracked.size());
    }
}
