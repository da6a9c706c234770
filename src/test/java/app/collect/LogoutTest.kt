/*
 * Drives logout end to end with a signed-in session and the home activity on the settings page.
 * The test taps the logout row, waits for the LogoutBottomSheet that appears, and taps its
 * positive button. Screens.until polls each step because the sheet and the next activity appear
 * only after the click is handled. Three effects are then checked: the splash is the next started
 * activity, the server refuses the old token with 401, and the user DAO holds no user.
 */
package app.collect

import android.content.Intent
import android.view.View
import app.account.UserRepositoryImpl
import app.home.view.HomePage
import io.solvevia.android.R
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logout from settings: the sheet's confirm ends the session on the server, wipes the device's data and restarts at the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class LogoutTest {
    @Test
    fun confirmingTheSheetLogsOutOnTheServerAndWipesTheDevice() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        Screens.until("the settings") { settings.view != null }
        settings.requireView().findViewById<View>(R.id.settingLogout)!!.performClick()
        var sheet: LogoutBottomSheet? = null
        Screens.until("the logout sheet") {
            // The sheet is looked up inside the poll, because it is added to the fragment manager
            // only after the click, and the poll waits for its view so requireView cannot throw.
            sheet = home.supportFragmentManager.fragments.filterIsInstance<LogoutBottomSheet>().firstOrNull()
            sheet?.view != null
        }

        sheet!!.requireView().findViewById<View>(R.id.buttonPositive)!!.performClick()
        var next: Intent? = null
        // nextStartedActivity takes the intent out of the shadow's queue, so it is kept in next
        // the moment it is non-null; a second call would return the following intent or null.
        Screens.until("the splash") { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        assertEquals(401, app.solveviaAPI.getUser(user.token).execute().code())
        val users = (app.userRepository as UserRepositoryImpl).userDao
        // Starting at Unit rather than null means a passing assertNull proves the read ran and
        // returned null.
        var stored: Any? = Unit
        // The DAO read runs on its own thread and join waits for it, so stored holds its result
        // before the assertion.
        thread { stored = users.getUser() }.join()
        assertNull(stored)
    }
}
