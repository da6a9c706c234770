/*
 * Robolectric tests of HomeActivity for a signed-in user: tab switching through the bottom bar,
 * tab restore after the activity is recreated, and the start checks that show the maintenance
 * dialog, the cookie consent dialog or the user form. Each test builds the activity, waits with
 * FetchJobTest.await, and identifies pages by the simple class names of visible fragments, which
 * fragments() collects and the other tests in this package reuse.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.consent2.CookiesDialogFragment;
import app.healthcheck.HealthCheckDialog;
import app.home.view.HomePage;
import io.solvevia.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home of a signed-in user: the start checks run, and the bottom bar builds each tab's page. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    /**
     * Keeps only visible fragments, so pages the manager still holds but hides are left out and
     * the list shows what is on screen.
     */
    static List<String> fragments(HomeActivity home) {
        List<String> names = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) names.add(f.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void bottomBarBuildsEachTabsPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> fragments(home).contains("CleaningFragment"));
        // The newsletters tab is the page shown first.
        assertEquals(HomePage.NEWSLETTERS, home.currentPage);
        BottomNavigationView bar = (BottomNavigationView) home.binding.second;
        bar.setSelectedItemId(R.id.actionSettings);
        FetchJobTest.await(() -> fragments(home).contains("SettingsFragment"));
        assertEquals(HomePage.SETTINGS, home.currentPage);
        bar.setSelectedItemId(R.id.actionNewsletters);
        FetchJobTest.await(() -> fragments(home).contains("CleaningFragment"));
        assertEquals(HomePage.NEWSLETTERS, home.currentPage);
    }

    @Test
    public void recreatedOnSettingsKeepsSettingsThenAnotherTabOpens() throws Exception {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity first = controller.get();
        ((BottomNavigationView) first.binding.second).setSelectedItemId(R.id.actionSettings);
        FetchJobTest.await(() -> fragments(first).contains("SettingsFragment"));
        // As a change of appearance does (Settings > Appearance; PreferencesScreensTest taps it).
        controller.recreate();
        HomeActivity home = controller.get();
        FetchJobTest.await(() -> fragments(home).contains("SettingsFragment"));
        BottomNavigationView bar = (BottomNavigationView) home.binding.second;
        // Exactly one visible page: settings is not shown next to a restored hub.
        assertEquals(List.of("SettingsFragment"), fragments(home));
        assertEquals(R.id.actionSettings, bar.getSelectedItemId());
        // After recreation the bar must still switch pages, not only show the restored one.
        bar.setSelectedItemId(R.id.actionStats);
        FetchJobTest.await(() -> fragments(home).contains("StatsFragment"));
        assertEquals(HomePage.STATS, home.currentPage);
    }

    @Test
    public void startCheckShowsMaintenance() throws Exception {
        // With the backend in maintenance, the start check shows the health dialog.
        signedIn.server.backend.setHealth("MAINTENANCE", null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(HealthCheckDialog.class.getName()) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(HealthCheckDialog.class.getName()) instanceof HealthCheckDialog);
    }

    @Test
    public void startCheckAsksForCookieConsentWhileNoneIsStored() throws Exception {
        // The flag is written before the activity starts, so the start check reads it on its first
        // run.
        signedIn.app.getPreferences().prefs.edit().putBoolean("KEY_IS_COOKIES_ENABLED", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> home.getSupportFragmentManager().findFragmentByTag(CookiesDialogFragment.class.getName()) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CookiesDialogFragment.class.getName()) instanceof CookiesDialogFragment);
    }

    @Test
    public void startCheckOpensTheUserFormWhileTheUserHasNotFilledIt() throws Exception {
        // The stand-in's new account has no first name nor birth year yet.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One-element array so the lambda can keep the intent it took.
        android.content.Intent[] next = new android.content.Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents for other activities
        // are skipped until the user form's turns up.
        FetchJobTest.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(io.solvevia.android.view.userform.UserFormActivity.class.getName()));
        assertEquals(io.solvevia.android.view.userform.UserFormActivity.class.getName(), next[0].getComponent().getClassName());
        // Home finishes itself once it sends the user to the form.
        assertTrue(home.isFinishing());
    }
}
