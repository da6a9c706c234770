package app.settings

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.auth.DataSettingsFragment
import app.auth2.NotificationSettingsFragment
import app.collect.SettingsFragment
import app.home.view.HomePage
import app.settings.appearance.AppearanceSettingsFragment
import app.settings.cookies.CookiesSettingsFragment
import io.solvevia.android.R
import io.solvevia.android.data.entity.SettingsBody
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings' sub-pages from the settings tab: appearance, notifications, your data, cookies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class PreferencesScreensTest {
    @Test
    fun notificationsCookiesAndDataPagesDoTheirWork() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        val home = home(app)
        val settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        fun <T : Fragment> open(entry: Int, page: Class<T>): View {
            Screens.until("the settings") { settings.view?.isShown == true }
            settings.requireView().findViewById<View>(entry)!!.performClick()
            var shown: View? = null
            Screens.until(page.simpleName) { shown = home.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view; shown?.isShown == true }
            return shown!!
        }
        fun back() = home.onBackPressedDispatcher.onBackPressed()

        app.solveviaAPI.updateUserSettings(user.token, null,
            SettingsBody("notifications", SettingsNotificationsBody(SettingsPushNotificationsBody(news = false)))).execute()
        val before = app.server.backend.getSettings(user.token, null).toString()
        open(R.id.settingNotification, NotificationSettingsFragment::class.java).findViewById<View>(R.id.settingNotificationNews)!!.performClick()
        Screens.until("the news notifications saved on the server") { app.server.backend.getSettings(user.token, null).toString() != before }
        back()

        open(R.id.settingsCookies, CookiesSettingsFragment::class.java)
        back()

        // Your data: the export is asked for, and its address opened once the server has it.
        open(R.id.settingsData, DataSettingsFragment::class.java).findViewById<View>(R.id.settingsDataDownload)!!.performClick()
        var opened: Intent? = null
        Screens.until("the data export opened") { shadowOf(home).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString!!.startsWith(app.server.baseUrl()))
    }

    @Test
    fun appearanceStoresAndAppliesTheNightMode() {
        val app = SignedIn.app()
        SignedIn.alice()
        val home = home(app)
        val settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        fun <T : Fragment> open(entry: Int, page: Class<T>): View {
            Screens.until("the settings") { settings.view?.isShown == true }
            settings.requireView().findViewById<View>(entry)!!.performClick()
            var shown: View? = null
            Screens.until(page.simpleName) { shown = home.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view; shown?.isShown == true }
            return shown!!
        }
        fun back() = home.onBackPressedDispatcher.onBackPressed()

        open(R.id.settingAppearance, AppearanceSettingsFragment::class.java).findViewById<View>(R.id.radioButtonDark)!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferenceManager.getDefaultSharedPreferences(app).getInt("KEY_CURRENT_MODE", -2))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    private fun home(app: StandInApp): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java).putExtra("KEY_HOME_PAGE", HomePage.SETTINGS)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }
}
