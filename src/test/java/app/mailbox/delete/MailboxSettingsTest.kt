/*
 * Drives a mailbox's own settings page from the settings tab in Robolectric. It covers the panel
 * switch, the delete dialog and its remote-configured variants, the reconnect and shut-down
 * warnings, and home being recreated while a mailbox page is open. Each test signs in through
 * SignedIn, opens home on HomePage.SETTINGS, and reaches a mailbox page through mailbox(). Results
 * are checked on the server with getUser and the session token, and on screen by polling the
 * fragment manager with Screens.until. The delete dialog's variant follows
 * KEY_DELETE_ACCOUNT_VERSION, which is written before the dialog opens.
 */
package app.mailbox.delete

import android.content.Intent
import android.view.View
import app.collect.SettingsFragment
import app.home.view.HomePage
import io.solvevia.android.R
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.landing.LandingActivity
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.panel.SettingsPanelFragment

/** A mailbox's settings from the settings tab: the panel's exclude switch, then deleting the mailbox through its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MailboxSettingsTest {
    @Test
    fun panelSwitchIsSavedAndTheMailboxIsDeletedAfterTheDialog() {
        val app = SignedIn.app()
        val user = SignedIn.aliceWithTwoMailboxes()
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        // A lambda, so each poll re-reads the fragment list as fragments are added and removed.
        val fragments = { home.supportFragmentManager.fragments }
        // Waiting for the second address ensures both rows are present before one is picked.
        Screens.until("the mailbox rows") { Screens.texts(settings.requireView()).contains("alice.work@example.org") }
        val email = mailbox(home, settings, "alice@example.com")
        email.requireView().findViewById<View>(R.id.settingPanel)!!.performClick()
        var panel: SettingsPanelFragment? = null
        Screens.until("the panel") { panel = fragments().filterIsInstance<SettingsPanelFragment>().firstOrNull(); panel?.view?.isShown == true }
        panel!!.requireView().findViewById<View>(R.id.switchSettingExcludePanel)!!.performClick()
        // Each call fetches the user again from the server and picks the account with that
        // address; single throws unless exactly one matches.
        val inPanel = { app.solveviaAPI.getUser(user.token).execute().body()!!.accounts.single { it.email == "alice@example.com" }.inFoxPanel }
        // The switch's change reaches the server asynchronously, so this polls until the account's
        // inFoxPanel reads false.
        Screens.until("the exclusion on the server") { !inPanel() }

        // Popping the back stack leaves the panel and returns to the same mailbox page held in
        // email.
        home.supportFragmentManager.popBackStackImmediate()
        Screens.until("the mailbox's settings again") { email.view?.isShown == true }
        // On this page the delete entry has the id settingLogout.
        email.requireView().findViewById<View>(R.id.settingLogout)!!.performClick()
        var dialog: DeleteMailboxDialog? = null
        Screens.until("the delete dialog") { dialog = fragments().filterIsInstance<DeleteMailboxDialog>().firstOrNull(); dialog?.view != null }
        val dialogView = dialog!!.requireView()
        // The dialog embeds the address inside a longer sentence, so any text containing it is
        // accepted.
        assertTrue(Screens.texts(dialogView).any { it.contains("alice@example.com") })
        dialogView.findViewById<View>(R.id.buttonDelete)!!.performClick()
        Screens.until("the mailbox gone from the server") {
            app.solveviaAPI.getUser(user.token).execute().body()!!.accounts.none { it.email == "alice@example.com" }
        }
        // The list must drop the removed address and still show the other one, which shows it
        // refreshed after the deletion rather than emptied.
        Screens.until("the settings list without it") {
            settings.view?.isShown == true && Screens.texts(settings.requireView()).let { !it.contains("alice@example.com") && it.contains("alice.work@example.org") }
        }
    }

    /** Removing the only mailbox (variant G) closes the account: the user is gone at the server and the app lands. */
    @Test
    fun removingTheOnlyMailboxClosesTheAccountAndEndsAtTheLanding() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        // The preference is committed before home opens, so the dialog reads variant G.
        app.preferences.prefs.edit().putString("KEY_DELETE_ACCOUNT_VERSION", "G").commit()
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        val fragments = { home.supportFragmentManager.fragments }
        val email = mailbox(home, settings, "alice@example.com")
        email.requireView().findViewById<View>(R.id.settingLogout)!!.performClick()
        var dialog: DeleteMailboxDialog? = null
        Screens.until("the delete dialog") { dialog = fragments().filterIsInstance<DeleteMailboxDialog>().firstOrNull(); dialog?.view != null }
        // the last mailbox: the dialog's other wording
        assertTrue(Screens.texts(dialog!!.requireView()).contains("alice@example.com is your last mailbox: removing it closes your account."))
        dialog!!.requireView().findViewById<View>(R.id.buttonDelete)!!.performClick()
        var next: Intent? = null
        Screens.until("the splash") { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        // The old token now gets 401, so the account is gone on the server.
        assertEquals(401, app.solveviaAPI.getUser(user.token).execute().code())
        // Robolectric records a started activity without launching it, so the captured intent is
        // fed into a real SplashScreenActivity to see where it leads.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, next).setup().get()
        Screens.until("the landing") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(LandingActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun theRemoteConfigsVersionPicksTheDeleteDialogsVariant() {
        val app = SignedIn.app()
        SignedIn.aliceWithTwoMailboxes()
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        val fragments = { home.supportFragmentManager.fragments }
        val email = mailbox(home, settings, "alice@example.com")

        // version -> subtitle, image, delete button moved below cancel (the UP variants' layout)
        val variants = listOf(
            Triple("B", R.string.delete_mailbox_confirmation_subtitle, R.drawable.ic_foxy_sad) to true,
            Triple("E", R.string.delete_mailbox_confirmation_subtitle, R.drawable.ic_warning_fill) to false,
            Triple("G", R.string.delete_mailbox_confirmation_subtitle_warning, R.drawable.ic_warning_fill) to true,
        )
        // Each entry pairs a version with its expected subtitle, image and button order. For
        // example, "E" expects the plain subtitle, the warning icon and cancel as the last button.
        for ((variant, deleteLast) in variants) {
            val (version, subtitle, image) = variant
            // The version is written before each click, so every dialog opened in the loop reads
            // its own variant.
            app.preferences.prefs.edit().putString("KEY_DELETE_ACCOUNT_VERSION", version).commit()
            email.requireView().findViewById<View>(R.id.settingLogout)!!.performClick()
            var dialog: DeleteMailboxDialog? = null
            Screens.until("the delete dialog $version") { dialog = fragments().filterIsInstance<DeleteMailboxDialog>().firstOrNull(); dialog?.view != null }
            val view = dialog!!.requireView()
            // The version is the assertion message, so a failure names the variant that broke.
            assertEquals(version, app.getString(R.string.delete_mailbox_confirmation_title), view.findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
            // The subtitle template's {{mailbox}} placeholder is filled with the address before
            // comparing.
            assertEquals(version, app.getString(subtitle).replace("{{mailbox}}", "alice@example.com"), view.findViewById<TextView>(R.id.textViewSubtitle)!!.text.toString())
            // The shadow drawable's createdFromResId tells which drawable resource the image was
            // loaded from.
            assertEquals(version, image, shadowOf(view.findViewById<ImageView>(R.id.imageViewFox)!!.drawable).createdFromResId)
            val layout = view.findViewById<LinearLayout>(R.id.linearLayoutDeleteDialog)!!
            // The id of the layout's last child shows whether delete was placed after cancel.
            assertEquals(version, if (deleteLast) R.id.buttonDelete else R.id.buttonCancel, layout.getChildAt(layout.childCount - 1).id)
            view.findViewById<View>(R.id.buttonCancel)!!.performClick()
            // Waiting until no dialog remains keeps the next iteration's lookup from finding the
            // old one.
            Screens.until("the dialog closed $version") { fragments().none { it is DeleteMailboxDialog } }
        }
    }

    @Test
    fun aMailboxToReconnectShowsTheWarningWhoseButtonStartsItsSignInAndAShutDownProviderOnlyTheWarning() {
        val app = SignedIn.app()
        // The first connect returns the session token, and the second connect uses it to add a
        // mailbox to the same session.
        val token = SignedIn.connect("alice@example.com", "secret")
        SignedIn.connect("alice.work@example.org", "secret2", token)
        // the provider revoked the app's access to the first since; the second's provider closed down
        app.server.backend.load(com.google.gson.JsonParser.parseString("{\"mailboxes\":[{\"email\":\"alice@example.com\",\"invalidGrant\":true}," +
            "{\"email\":\"alice.work@example.org\",\"invalidGrant\":true,\"providerShutdown\":true}]}").asJsonObject)
        SignedIn.store(token)
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)

        val shutDown = mailbox(home, settings, "alice.work@example.org").requireView()
        // A shut-down provider shows the banner with the provider name filled in as "Imap" and no
        // button.
        assertTrue(shutDown.findViewById<View>(R.id.bannerWarning)!!.isShown)
        assertEquals(app.getString(R.string.settings_provider_not_available_cleaning).replace("{{provider}}", "Imap"),
            shutDown.findViewById<TextView>(R.id.textViewWarning)!!.text.toString())
        assertTrue(!shutDown.findViewById<View>(R.id.buttonWarning)!!.isShown)
        // Going back to the tab first is needed because mailbox() waits for the settings view to
        // be shown.
        home.supportFragmentManager.popBackStackImmediate()

        // A mailbox whose grant was revoked but whose provider still works shows the reconnect
        // text and a reconnect button.
        val view = mailbox(home, settings, "alice@example.com").requireView()
        assertTrue(view.findViewById<View>(R.id.bannerWarning)!!.isShown)
        assertEquals(app.getString(R.string.reconnect_to_clean), view.findViewById<TextView>(R.id.textViewWarning)!!.text.toString())
        assertEquals(app.getString(R.string.reconnect), view.findViewById<TextView>(R.id.buttonWarning)!!.text.toString())
        view.findViewById<View>(R.id.buttonWarning)!!.performClick()
        var next: Intent? = null
        Screens.until("the sign-in") { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        // its provider's sign-in, for this address
        assertEquals("com.albenor.auth.presentation.imap.LoginActivity", next!!.component!!.className)
        // The sign-in is started for this address, passed as the EMAIL extra.
        assertEquals("alice@example.com", next!!.getStringExtra("EMAIL"))
    }

    /** Removing a mailbox after "Your data" was opened: that page's back callback takes the success branch's back press. */
    @Test
    fun afterYourDataTheSecondMailboxIsRemovedWithoutAFalseError() {
        val app = SignedIn.app()
        val user = SignedIn.aliceWithTwoMailboxes()
        // Variant E is set, though this test checks only the removal's outcome, not the dialog's
        // look.
        app.preferences.prefs.edit().putString("KEY_DELETE_ACCOUNT_VERSION", "E").commit()
        val (home, settings) = Screens.home<SettingsFragment>(HomePage.SETTINGS)
        val fragments = { home.supportFragmentManager.fragments }
        Screens.until("the settings") { settings.view?.isShown == true }
        settings.requireView().findViewById<View>(R.id.settingsData)!!.performClick()
        Screens.until("your data") { fragments().any { it is app.auth.DataSettingsFragment && it.view?.isShown == true } }
        // The data page is opened and left before the removal, so its back callback is still
        // registered when the dialog's success path presses back.
        home.supportFragmentManager.popBackStackImmediate()

        mailbox(home, settings, "alice.work@example.org").requireView().findViewById<View>(R.id.settingLogout)!!.performClick()
        var dialog: DeleteMailboxDialog? = null
        Screens.until("the delete dialog") { dialog = fragments().filterIsInstance<DeleteMailboxDialog>().firstOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.buttonDelete)!!.performClick()
        // The removal's success toast, the settings_delete_mailbox string, shows the success
        // branch ran rather than an error.
        Screens.until("the removal's message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.settings_delete_mailbox) }
        // The server keeps only the other mailbox.
        assertEquals(listOf("alice@example.com"), app.solveviaAPI.getUser(user.token).execute().body()!!.accounts.map { it.email })
    }

    /** The settings page of the mailbox [address], opened from its row of the settings tab. */
    /** Home recreated (Settings > Appearance does it) while a mailbox's settings are open: the new home comes up. */
    @Test
    fun homeRecreatedWhileAMailboxsSettingsAreOpenComesUp() {
        SignedIn.app()
        SignedIn.aliceWithTwoMailboxes()
        // Home is built directly with a KEY_HOME_PAGE extra rather than through Screens.home, so
        // the test holds the controller that recreate needs.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("KEY_HOME_PAGE", HomePage.SETTINGS)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val first = controller.get()
        // The returned page is not used; the call only ensures a mailbox page is open before the
        // recreate.
        mailbox(first, first.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single(), "alice@example.com")
        // recreate destroys the activity and builds a new one, and controller.get() then returns
        // that new instance.
        controller.recreate()
        val home = controller.get()
        Screens.until("the settings tab again") { home.supportFragmentManager.fragments.any { it is SettingsFragment } }
        // The new home comes back on the settings page.
        assertEquals(HomePage.SETTINGS, home.currentPage)
    }

    /**
     * Waits for the tab to be shown with the address's row, clicks that row by its text, then
     * polls for a shown EmailSettingsFragment whose account matches the address. Matching the
     * account keeps a page left open for another mailbox from passing the wait.
     */
    private fun mailbox(home: HomeActivity, settings: SettingsFragment, address: String): EmailSettingsFragment {
        Screens.until("the mailbox rows") { settings.view?.isShown == true && Screens.texts(settings.requireView()).contains(address) }
        Screens.click(settings.requireView(), address)
        var email: EmailSettingsFragment? = null
        Screens.until("$address's settings") {
            email = home.supportFragmentManager.fragments.filterIsInstance<EmailSettingsFragment>().firstOrNull()
            email?.view?.isShown == true && email?.account?.email == address
        }
        return email!!
    }
}
