/*
 * Walks the settings tab's sub-pages in a home activity signed in against the test backend. Each
 * page's effect is checked where it lands: the server's stored settings, the default shared
 * preferences, AppCompat's night mode, the system notification channels, started activities and
 * permission requests. Pages are reached through open, which waits for the settings list, clicks a
 * row and waits for the page's view. home builds a fresh activity on the settings tab.
 * Screens.until polls every condition, because the pages load and save in coroutines. setImportant
 * changes the server behind the page, so a fresh read can be told apart from the state already on
 * screen.
 */
package app.settings

import android.Manifest
import android.app.NotificationManager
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
import io.solvevia.android.view.settings.views.SwitchSettingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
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
        val home = home()
        // Goes through the dispatcher, the same path as a system back press, so callbacks the page
        // has registered receive it.
        fun back() = home.onBackPressedDispatcher.onBackPressed()

        // News is set off on the server first, so the click has a known state to flip.
        app.solveviaAPI.updateUserSettings(user.token, null,
            SettingsBody("notifications", SettingsNotificationsBody(SettingsPushNotificationsBody(news = false)))).execute()
        // A text snapshot of the server's settings; any later difference from it counts as the
        // click being saved.
        val before = app.server.backend.getSettings(user.token, null).toString()
        open(home, R.id.settingNotification, NotificationSettingsFragment::class.java).findViewById<View>(R.id.settingNotificationNews)!!.performClick()
        Screens.until("the news notifications saved on the server") { app.server.backend.getSettings(user.token, null).toString() != before }
        back()

        // The cookies page is only opened and left, which shows it can be reached and closed from
        // the list.
        open(home, R.id.settingsCookies, CookiesSettingsFragment::class.java)
        back()

        // Your data: the export is asked for, and its address opened once the server has it.
        open(home, R.id.settingsData, DataSettingsFragment::class.java).findViewById<View>(R.id.settingsDataDownload)!!.performClick()
        var opened: Intent? = null
        Screens.until("the data export opened") { shadowOf(home).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The address starts with the local server's base URL, so it came from the server's reply.
        assertTrue(opened!!.dataString!!.startsWith(app.server.baseUrl()))
        // Back: the page's callback (addCallback's form, no owner) gets the press with itself as receiver; its lambda does nothing
        back()
        // The data page is still shown after the press, so the press was consumed without leaving
        // the page.
        assertTrue(home.supportFragmentManager.fragments.any { it is DataSettingsFragment && it.view?.isShown == true })
    }

    @Test
    fun appearanceStoresAndAppliesTheNightMode() {
        val app = SignedIn.app()
        SignedIn.alice()
        val home = home()
        open(home, R.id.settingAppearance, AppearanceSettingsFragment::class.java).findViewById<View>(R.id.radioButtonDark)!!.performClick()
        // The default -2 matches none of the modes asserted in this class, so an unwritten key
        // fails the check.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferenceManager.getDefaultSharedPreferences(app).getInt("KEY_CURRENT_MODE", -2))
        // Stored and also applied as AppCompat's default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theGlobalSwitchTurnsBothKindsOnWithTheirChannelsAndAKindTurnedOffLosesItsChannel() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        // Both kinds start off on the server, so the global switch has to turn both on.
        app.solveviaAPI.updateUserSettings(user.token, null,
            SettingsBody("notifications", SettingsNotificationsBody(SettingsPushNotificationsBody(false, false)))).execute()
        val home = home()
        val page = open(home, R.id.settingNotification, NotificationSettingsFragment::class.java)
        // the page's own first reads of the settings end before the switch is touched (a late read would undo it)
        val presenter = home.supportFragmentManager.fragments.filterIsInstance<NotificationSettingsFragment>().single().presenter!!
        // The reads count as over once no child job in the presenter's scope is active.
        Screens.until("the page's first reads") { presenter.coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive } }
        // Both lambdas read again on every poll, so each check sees the server and the
        // notification manager as they are now.
        val push = { app.server.backend.getSettings(user.token, null).getAsJsonObject("notifications").getAsJsonObject("push") }
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Channels are looked up by their resource string; null means never created or since
        // deleted.
        val channel = { id: Int -> manager.getNotificationChannel(app.getString(id)) }

        page.findViewById<View>(R.id.settingEnableNotifications)!!.performClick()
        Screens.until("both kinds on the server") { push()["important"].asBoolean && push()["news"].asBoolean }
        Screens.until("both channels") { channel(R.string.push_notification_channel_important) != null && channel(R.string.push_notification_channel_news) != null }

        val news = page.findViewById<SwitchSettingView>(R.id.settingNotificationNews)!!
        // Waits for the switch to show on before clicking; clicking earlier would turn news on
        // instead of off.
        Screens.until("the news switch on") { news.isChecked }
        news.performClick()
        Screens.until("news off on the server") { !push()["news"].asBoolean }
        Screens.until("the news channel removed") { channel(R.string.push_notification_channel_news) == null }
        // Turning news off leaves the important kind and its channel untouched.
        assertTrue(push()["important"].asBoolean)
        assertTrue(channel(R.string.push_notification_channel_important) != null)
    }

    @Test
    fun withNotificationsBlockedTheGlobalSwitchAsksThePermissionOrShowsTheSheetToTheSystemSettings() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        // Blocking notifications in the shadow manager keeps the global switch from simply turning
        // on.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = home()
        val page = open(home, R.id.settingNotification, NotificationSettingsFragment::class.java)
        val global = page.findViewById<View>(R.id.settingEnableNotifications)!!
        val important = page.findViewById<SwitchSettingView>(R.id.settingNotificationImportant)!!
        // The stored settings are shown once important is checked; this is the baseline that the
        // later reads must change.
        Screens.until("the stored settings shown") { important.isChecked }

        // No rationale to show: the system prompt is asked for; once granted (notifications on) the
        // settings are read from the server again.
        global.performClick()
        var asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        Screens.until("the permission prompt") { shadowOf(home).lastRequestedPermission?.also { asked = it } != null }
        // Exactly one permission, POST_NOTIFICATIONS, is requested.
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked!!.requestedPermissions)
        // The server's important is turned off before the grant, so a re-read shows the switch
        // unchecked and differs from what the page showed.
        setImportant(app, user.token, false)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result is delivered by calling the activity directly; 0 is
        // PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions, intArrayOf(0))
        Screens.until("the server's settings shown again") { !important.isChecked }

        // With a rationale to show: the sheet, whose button opens the app's notification settings.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Denied with the rationale flag set, which sends the switch to the sheet instead of the
        // prompt.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        global.performClick()
        var sheet: app.auth.dialog.NotificationsBottomSheet? = null
        Screens.until("the sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<app.auth.dialog.NotificationsBottomSheet>().firstOrNull(); sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.buttonPositive)!!.performClick()
        // The sheet's button starts the settings screen for a result, which is what lets
        // receiveResult feed the return back below.
        val settingsScreen = shadowOf(home).nextStartedActivityForResult
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settingsScreen.intent.action)
        // Opens the system's notification settings for this app's own package.
        assertEquals(app.packageName, settingsScreen.intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
        Screens.until("the sheet closed") { home.supportFragmentManager.fragments.none { it is app.auth.dialog.NotificationsBottomSheet } }
        // Back from the system settings with notifications on: read again.
        setImportant(app, user.token, true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // A cancelled result still leads to a fresh read, because notifications are now on.
        shadowOf(home).receiveResult(settingsScreen.intent, android.app.Activity.RESULT_CANCELED, null)
        Screens.until("the server's settings shown after the system settings") { important.isChecked }
    }

    @Test
    fun lightAndSystemAreStoredAndTheNextVisitShowsTheStoredChoice() {
        val app = SignedIn.app()
        SignedIn.alice()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Pairs each radio button with the mode it should store and apply.
        for ((button, mode) in listOf(R.id.radioButtonLight to AppCompatDelegate.MODE_NIGHT_NO, R.id.radioButtonSystem to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) {
            open(home(), R.id.settingAppearance, AppearanceSettingsFragment::class.java).findViewById<View>(button)!!.performClick()
            assertEquals(mode, prefs.getInt("KEY_CURRENT_MODE", -2))
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            // A new home activity is built for each visit, so the checked button must come from
            // the stored preference and not from the earlier page's state.
            val again = open(home(), R.id.settingAppearance, AppearanceSettingsFragment::class.java)
            assertTrue(again.findViewById<android.widget.RadioButton>(button)!!.isChecked)
        }
    }

    @Test
    fun cookiesPageOpensTheDetailedChoiceWhoseValidationStoresIt() {
        val app = SignedIn.app()
        SignedIn.alice()
        val home = home()
        // The customize row opens the detailed cookies dialog over home.
        open(home, R.id.settingsCookies, CookiesSettingsFragment::class.java).findViewById<View>(R.id.settingsCookiesCustomize)!!.performClick()
        var dialog: app.consent2.CookiesDialogFragment2? = null
        Screens.until("the cookies choice") { dialog = home.supportFragmentManager.fragments.filterIsInstance<app.consent2.CookiesDialogFragment2>().firstOrNull(); dialog?.view != null }
        val view = dialog!!.requireView()
        val validate = view.findViewById<View>(R.id.buttonCookiesValidate)!!
        // The validate button is shown only once the detailed choice is on screen.
        Screens.until("the detailed choice") { validate.isShown }
        val adjust = view.findViewById<View>(R.id.cookiesAdjust)!!.findViewById<android.widget.CompoundButton>(R.id.switchCookie)!!
        // Computed from the switch's current state, so the test holds whatever the switch starts
        // at.
        val wanted = !adjust.isChecked
        adjust.performClick()
        validate.performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Both contains and the !wanted default are checked, so a missing key cannot pass.
        Screens.until("the choice stored") { prefs.contains("KEY_CONSENT_ADJUST") && prefs.getBoolean("KEY_CONSENT_ADJUST", !wanted) == wanted }
        // Validating also closes the dialog.
        Screens.until("the choice closed") { home.supportFragmentManager.fragments.none { it is app.consent2.CookiesDialogFragment2 } }
    }

    /**
     * Writes straight into the backend, bypassing the app, so the page sees the change only when
     * it reads again; only push.important is sent.
     */
    private fun setImportant(app: StandInApp, token: String, on: Boolean) {
        app.server.backend.updateSettings(token, null, com.google.gson.JsonParser.parseString(
            "{\"name\":\"notifications\",\"value\":{\"push\":{\"important\":$on}}}").asJsonObject)
    }

    /** The settings tab's page [page], opened from its row [entry]. */
    private fun <T : Fragment> open(home: HomeActivity, entry: Int, page: Class<T>): View {
        var settings: SettingsFragment? = null
        Screens.until("the settings") { settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull(); settings?.view?.isShown == true }
        settings!!.requireView().findViewById<View>(entry)!!.performClick()
        var shown: View? = null
        // Finds the page by class through isInstance and waits until its view is shown; the
        // class's simple name labels the wait.
        Screens.until(page.simpleName) { shown = home.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view; shown?.isShown == true }
        return shown!!
    }

    /**
     * first takes the activity out of the pair; every call builds a new activity.
     */
    private fun home(): HomeActivity = Screens.home<SettingsFragment>(HomePage.SETTINGS).first
}
