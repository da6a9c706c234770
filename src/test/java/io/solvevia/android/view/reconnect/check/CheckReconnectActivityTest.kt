/*
 * Tests the reconnect flow as the system starts it. check() fires a VIEW intent for the reconnect
 * URI at CheckDeepLinkActivity and waits for the activity that it starts. It then builds
 * CheckReconnectActivity from that same intent, so any extras the link activity put in it reach
 * the screen. Each test waits for the screen's success or error view and presses that view's
 * action button. The success test calls SignedIn.alice() before opening the link and the failure
 * test never does; that alone separates a kept session from none.
 */
package io.solvevia.android.view.reconnect.check

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import io.solvevia.android.R
import io.solvevia.android.data.entity.MailboxStats
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.testing.Wait
import io.solvevia.android.view.deeplink.CheckDeepLinkActivity
import io.solvevia.android.view.fetch.FetchActivity
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A reconnect link as the system opens it, then the reconnect check against the stand-in and where its screen leads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class CheckReconnectActivityTest {
    private fun check(): CheckReconnectActivity {
        // setPackage limits resolution to this app, so the link cannot resolve to another app that
        // handles the same scheme.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("solvevia://reconnect-link")).setPackage(SignedIn.app().packageName)
        val deepLink = Robolectric.buildActivity(CheckDeepLinkActivity::class.java, link).setup().get()
        var next: Intent? = null
        // The shadow records started activities. The loop polls until one appears, because the
        // link activity may start it only after background work. also() stores it in next.
        Wait.until { shadowOf(deepLink).nextStartedActivity?.also { next = it } != null }
        assertEquals(CheckReconnectActivity::class.java.name, next!!.component!!.className)
        // The link activity finishes once it hands off, so it is not left on the back stack.
        assertTrue(deepLink.isFinishing)
        // Building from next rather than from a new intent keeps whatever the link activity put in
        // it.
        return Robolectric.buildActivity(CheckReconnectActivity::class.java, next).setup().get()
    }

    @Test
    fun reconnectLinkChecksTheSessionShowsItsStatsAndGoesOn() {
        val user = SignedIn.alice()
        val screen = check()
        // The check runs asynchronously against the server, so the test polls until the success
        // view is visible.
        Wait.until { screen.findViewById<View>(R.id.viewSuccess)!!.visibility == View.VISIBLE }
        // presenter.extra holds the MailboxStats of the check. The title must equal
        // check_reconnect_stats formatted with its actions and newsletters counts.
        val stats = screen.presenter.extra as MailboxStats
        assertEquals(
            screen.getString(R.string.check_reconnect_stats, stats.actions, stats.newsletters),
            screen.findViewById<TextView>(R.id.textViewTitle)!!.text.toString(),
        )

        screen.findViewById<View>(R.id.buttonActionSuccess)!!.performClick()
        var next: Intent? = null
        Wait.until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        // Stats with isEmpty route to FetchActivity and any other stats route to HomeActivity.
        val expected = if (stats.isEmpty) FetchActivity::class.java else HomeActivity::class.java
        assertEquals(expected.name, next!!.component!!.className)
        assertTrue(screen.isFinishing)
        // the user the check answered is stored with the session it kept
        val stored = java.util.concurrent.Executors.newSingleThreadExecutor().submit<io.solvevia.android.data.entity.User> { SignedIn.app().userRepository.userDao.getUser() }.get()
        assertEquals(user.token, stored.token)
    }

    @Test
    fun withoutASessionTheCheckFailsAndOffersTheMagicLink() {
        val screen = check()
        // Without a session the check ends on the error view, and the success view stays gone.
        Wait.until { screen.findViewById<View>(R.id.viewError)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.viewSuccess)!!.visibility)

        screen.findViewById<View>(R.id.buttonActionError)!!.performClick()
        // No wait is needed here: the error button starts EmailMagicLinkActivity within
        // performClick.
        assertEquals(EmailMagicLinkActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
