/*
 * Opens solvevia links the way the system would and checks which screen CheckDeepLinkActivity
 * starts and which home page it keeps in the app's preferences. The open helper asserts that the
 * manifest resolves the link to that activity, builds the activity, then pumps the main looper
 * until something is started. Tests without Config run on the manifest's App, where a saved user
 * decides between home and the magic-link sign-in. The StandInApp tests sign in through the local
 * server and then build HomeActivity, to see the kept page acted on.
 */
package io.solvevia.android.view.deeplink

import android.content.Intent
import android.net.Uri
import app.account.UserRepositoryImpl
import app.auth2.NotificationSettingsFragment
import app.home.view.HomePage
import app.referral.ReferralFragment
import io.solvevia.android.App
import io.solvevia.android.R
import io.solvevia.android.data.entity.User
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.login.AddInboxActivity
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A deep link as the system opens it (the manifest's VIEW filter), under the whole App. */
@RunWith(RobolectricTestRunner::class)
class CheckDeepLinkActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun open(link: String): Intent {
        // setPackage limits resolution to this app, so the assertion below tests its own intent
        // filter.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertEquals(CheckDeepLinkActivity::class.java.name, resolved!!.activityInfo.name)
        val activity = Robolectric.buildActivity(CheckDeepLinkActivity::class.java, intent).setup().get()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // The non-local return hands back the first started intent; Robolectric's
            // nextStartedActivity also removes it from the queue.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // About two seconds of looper rounds with nothing started fails the test.
        throw AssertionError("nothing started")
    }

    @Test
    fun linkKeepsItsHomePageAndGoesHomeOrToTheMagicLinkSignIn() {
        // No user is stored yet, so the stats link goes to the magic-link sign-in.
        assertEquals(EmailMagicLinkActivity::class.java.name, open("solvevia://stats-link").component!!.className)

        // saveUser suspends, so runBlocking waits until the user is stored before the next link is
        // opened.
        runBlocking { (app.userRepository as UserRepositoryImpl).saveUser(User(1, "Ann", 1990, emptyList(), "token-1", "h", hasStories = false)) }
        assertEquals(HomeActivity::class.java.name, open("solvevia://stats-link?deeplink_campaign=spring").component!!.className)
        // With a user stored the link reaches home, and the page is kept under KEY_DEEP_LINK_PAGE
        // as the enum name STATS.
        assertEquals("STATS", app.preferences.prefs.getString("KEY_DEEP_LINK_PAGE", null))

        // A link that names no home page clears the kept one.
        assertNotNull(open("solvevia://magic-link?code=abc"))
        assertNull(app.preferences.prefs.getString("KEY_DEEP_LINK_PAGE", null))
    }

    @Test
    @Config(application = StandInApp::class)
    fun statsLinkOfASignedInUserEndsOnHomesStatsPage() {
        // Stores a user signed in through the local server, so the link leads home.
        SignedIn.alice()
        val started = open("solvevia://stats-link")
        // The started intent is built into a real HomeActivity, which is set up with the kept
        // page.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        // Fragments are matched by their simple class name string.
        Screens.until("the stats page") { home.supportFragmentManager.fragments.any { it.javaClass.simpleName == "StatsFragment" } }
        assertEquals(HomePage.STATS, home.currentPage)
        // Opened once: the kept page is gone.
        assertNull(app.preferences.deepLinkPage)
    }

    @Test
    fun aMissingOrUnknownLinkOpensNothing() {
        // An explicit intent without link data finishes the activity.
        val bare = Robolectric.buildActivity(CheckDeepLinkActivity::class.java, Intent(app, CheckDeepLinkActivity::class.java)).setup().get()
        assertTrue(bare.isFinishing)

        // A host that names no known link starts nothing once the looper has idled.
        val unknown = Robolectric.buildActivity(CheckDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("solvevia://elsewhere"))).setup().get()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(unknown).nextStartedActivity)
    }

    /** Each other link name keeps the home page it names, or none (the sign-in and consent links). */
    @Test
    fun eachLinkKeepsItsPage() {
        // A stored user makes every link below lead to home.
        runBlocking { (app.userRepository as UserRepositoryImpl).saveUser(User(1, "Ann", 1990, emptyList(), "token-1", "h", hasStories = false)) }
        // linkedMapOf keeps insertion order, so the links open in the order listed and each check
        // sees the page that link left; null marks a link that keeps no page.
        val pages = linkedMapOf(
            "privacy" to null, "card" to HomePage.NEWSLETTERS, "addInbox" to HomePage.ADDINBOX, "referral" to HomePage.REFERRAL,
            "stories" to HomePage.STORIES, "panel" to HomePage.PANEL, "notif" to HomePage.NOTIFICATION, "consent" to null,
            "login" to null, "passwordFlow" to null, "google2fa" to null, "googleApwd" to null
        )
        for ((name, page) in pages) {
            // Each link carries a percent-encoded email parameter, and the link name is the
            // assertion message, so a failure names the link.
            assertEquals(name, HomeActivity::class.java.name, open("solvevia://$name-link?email=a%40b.c").component!!.className)
            assertEquals(name, page, app.preferences.deepLinkPage)
        }
    }

    /** Home opened on a kept sub-page hands it to its tab's screen, which opens it: notifications, add inbox, referral. */
    @Test
    @Config(application = StandInApp::class)
    fun homeOpensTheSubPageALinkKept() {
        SignedIn.alice()
        // The page is kept before the activity is built and set up.
        fun home(page: HomePage): HomeActivity {
            app.preferences.setDeepLinkPage(page)
            return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        }
        val notifications = home(HomePage.NOTIFICATION)
        Screens.until("the notification settings") { notifications.supportFragmentManager.findFragmentById(R.id.layoutContainer) is NotificationSettingsFragment }
        // The notification settings open under the settings tab, so the current page is SETTINGS
        // and not NOTIFICATION.
        assertEquals(HomePage.SETTINGS, notifications.currentPage)

        val addInbox = home(HomePage.ADDINBOX)
        // Add inbox is a separate activity, so the wait looks for its start intent rather than for
        // a fragment.
        Screens.until("the add-inbox screen") { shadowOf(addInbox).nextStartedActivity?.component?.className == AddInboxActivity::class.java.name }

        val referral = home(HomePage.REFERRAL)
        // Referral opens as a fragment in the same layout container.
        Screens.until("the referral screen") { referral.supportFragmentManager.findFragmentById(R.id.layoutContainer) is ReferralFragment }
    }
}
