/*
 * Checks the settings tab's rows and where their clicks lead, with a signed-in user and home
 * opened on HomePage.SETTINGS. Each click is observed through the home activity's shadow, whose
 * nextStartedActivity hands back the intent the click just started. The first test checks the
 * mailbox list, the version text, the add-mailbox entry and the FAQ page. The second checks the
 * rate entry's store intent and the contact entry's mail intent.
 */
package app.collect

import android.content.Intent
import app.home.view.HomePage
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.web.StaticWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import io.solvevia.android.R
import pages.ShareType

/** The settings tab: the user's mailboxes with the add row, the web pages, the version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SettingsScreenTest {
    @Test
    fun settingsListsTheMailboxesAndOpensAddInboxAndTheFaq() {
        SignedIn.alice()
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        // The rows fill in after the account loads, so this waits for the mailbox address before
        // reading any texts.
        Screens.until("the mailbox rows") { Screens.texts(settings.requireView()).contains("alice@example.com") }
        val texts = Screens.texts(settings.requireView())
        // texts.toString() is the failure message, so a mismatch prints every text found on the
        // screen.
        assertTrue(texts.toString(), texts.contains("3.30.29-1193"))

        Screens.click(settings.requireView(), "Add a mailbox")
        // Only the simple class name after the last dot is compared, so the check holds whatever
        // package the add-mailbox activity is in.
        assertEquals("io.solvevia.android.view.addinbox.AddInboxActivity".substringAfterLast('.'),
            shadowOf(home).nextStartedActivity.component!!.className.substringAfterLast('.'))
        Screens.click(settings.requireView(), "FAQ")
        val faq = shadowOf(home).nextStartedActivity
        assertEquals(StaticWebViewActivity::class.java.name, faq.component!!.className)
        // The page to show travels as a serializable extra under EXTRA_TYPE, and ShareType.FAQ
        // selects the FAQ page.
        assertEquals(ShareType.FAQ, faq.getSerializableExtra(StaticWebViewActivity.EXTRA_TYPE))
    }

    @Test
    fun rateOpensTheStorePageAndContactWritesToTheContactAddress() {
        val app = SignedIn.app()
        SignedIn.alice()
        // a mail app on the device, for the contact entry's mailto link
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Compose"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("mail.app", "mail.app.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        // Waiting for isShown rather than a non-null view ensures the rows are attached and
        // visible before they are clicked.
        Screens.until("the settings") { settings.view?.isShown == true }

        settings.requireView().findViewById<View>(R.id.settingRate)!!.performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is built from the running app's own package name, so it follows the test
        // application's id.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)

        settings.requireView().findViewById<View>(R.id.settingContact)!!.performClick()
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto address comes from the contact_email string resource, so the expected value
        // follows that resource.
        assertEquals("mailto:" + app.getString(R.string.contact_email), mail.dataString)
    }
}
