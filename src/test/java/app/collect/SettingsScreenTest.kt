package app.collect

import android.content.Intent
import app.home.view.HomePage
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.web.StaticWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pages.ShareType

/** The settings tab: the user's mailboxes with the add row, the web pages, the version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SettingsScreenTest {
    @Test
    fun settingsListsTheMailboxesAndOpensAddInboxAndTheFaq() {
        val app = SignedIn.app()
        SignedIn.alice()
        val intent = Intent(app, HomeActivity::class.java).putExtra("KEY_HOME_PAGE", HomePage.SETTINGS)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        Screens.until("the mailbox rows") { Screens.texts(settings.requireView()).contains("alice@example.com") }
        val texts = Screens.texts(settings.requireView())
        assertTrue(texts.toString(), texts.contains("3.30.29-1193"))

        Screens.click(settings.requireView(), "Add a mailbox")
        assertEquals("io.solvevia.android.view.addinbox.AddInboxActivity".substringAfterLast('.'),
            shadowOf(home).nextStartedActivity.component!!.className.substringAfterLast('.'))
        Screens.click(settings.requireView(), "FAQ")
        val faq = shadowOf(home).nextStartedActivity
        assertEquals(StaticWebViewActivity::class.java.name, faq.component!!.className)
        assertEquals(ShareType.FAQ, faq.getSerializableExtra(StaticWebViewActivity.EXTRA_TYPE))
    }
}
