/*
 * Each test starts with cookies enabled in the default preferences and Adjust's recorded calls
 * cleared. It then builds LandingActivity and waits for the CookiesDialogFragment2 tagged with its
 * class name. The accept and refuse tests click a banner button, wait for the banner to be
 * removed, and check the stored consent keys and Adjust's static fields. The lapse test stores an
 * old consent date before the activity exists and checks that the date is cleared once the banner
 * returns.
 */
package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import app.consent2.CookiesDialogFragment2;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;

import io.solvevia.android.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cookie banner of the landing screen: shown while no consent is stored, its choice stored and handed to Adjust. */
@RunWith(RobolectricTestRunner.class)
public class CookiesConsentTest {
    @Rule
    public final FirstRunBackend backend = new FirstRunBackend();
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Enables the cookie flow before any activity reads it; commit writes synchronously.
        prefs.edit().putBoolean("KEY_IS_COOKIES_ENABLED", true).commit();
        // Adjust keeps tracked calls in a static list that outlives a test, so it is emptied here.
        Adjust.tracked.clear();
    }

    private CookiesDialogFragment2 banner(LandingActivity activity) throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager();
        // A timed-out wait fails here instead of handing back a null banner.
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(CookiesDialogFragment2.class.getName()) != null));
        return (CookiesDialogFragment2) fm.findFragmentByTag(CookiesDialogFragment2.class.getName());
    }

    @Test
    public void acceptingTheBannerStoresEveryConsentAndPutsAdjustOnline() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        CookiesDialogFragment2 banner = banner(activity);

        banner.requireView().findViewById(R.id.buttonCookiesLightAgreed).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(CookiesDialogFragment2.class.getName()) == null));

        // Defaults of false make a missing key fail, so accepting must store all three consent
        // flags as true.
        assertTrue(prefs.getBoolean("KEY_CONSENT_ADJUST", false));
        assertTrue(prefs.getBoolean("KEY_CONSENT_GOOGLE_AD", false));
        assertTrue(prefs.getBoolean("KEY_CONSENT_GOOGLE_ANALYTICS_STORAGE", false));
        // A date of last update is stored with the consent; the lapse test ages this key.
        assertNotNull(prefs.getString("KEY_LAST_UPDATE_ADJUST", null));
        // Accepting leaves Adjust online with measurement consent granted and a third-party
        // sharing object tracked.
        assertFalse(Adjust.offline);
        assertEquals(Boolean.TRUE, Adjust.measurementConsent);
        assertTrue(Adjust.tracked.stream().anyMatch(o -> o instanceof AdjustThirdPartySharing));
    }

    @Test
    public void aConsentOlderThanThirteenMonthsLapsesAndTheBannerReturns() throws Exception {
        java.util.Calendar past = java.util.Calendar.getInstance();
        // Fourteen months back is one month past the thirteen-month limit, so the stored consent
        // must count as lapsed.
        past.add(java.util.Calendar.MONTH, -14);
        // Written with the dd/M/yyyy pattern in the default locale; the app has to read this form
        // for the lapse to be detected.
        prefs.edit().putString("KEY_LAST_UPDATE_ADJUST", new java.text.SimpleDateFormat("dd/M/yyyy", java.util.Locale.getDefault()).format(past.getTime())).commit();
        banner(Robolectric.buildActivity(LandingActivity.class).setup().get());
        // Once the banner shows again, the old date must have been removed from preferences.
        assertNull(prefs.getString("KEY_LAST_UPDATE_ADJUST", null));
    }

    @Test
    public void refusingPutsAdjustOfflineAndAStoredConsentShowsNoBanner() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        banner(activity).requireView().findViewById(R.id.buttonCookiesLightDeclined).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(CookiesDialogFragment2.class.getName()) == null));
        // A default of true makes a missing key fail, so refusing must store false explicitly.
        assertFalse(prefs.getBoolean("KEY_CONSENT_ADJUST", true));
        assertTrue(Adjust.offline);

        LandingActivity again = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // A condition that is never true runs the looper for all 200 rounds of 25 ms, about 5 s,
        // giving the second landing time to show a banner if it would.
        FirstRunBackend.await(() -> false);
        assertNull(again.getSupportFragmentManager().findFragmentByTag(CookiesDialogFragment2.class.getName()));
    }
}
