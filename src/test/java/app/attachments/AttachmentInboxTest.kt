/*
 * Robolectric tests of the attachments tab's mailbox picker, opened from the home screen's toolbar
 * mailbox button. Each step waits on AttachmentScreens.until for the view or state it needs, reads
 * and clicks the sheet's texts through ComposeTexts, then checks the tab's view model for the
 * selected account. The second test rebuilds the activity while the sheet is open and switches
 * through the rebuilt tab instead.
 */
package app.attachments

import io.solvevia.android.testing.StandInApp
import android.view.View
import app.attachment3.AttachmentInboxFragment
import io.solvevia.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The header's mailbox button opens the inbox picker; choosing the other mailbox makes it the tab's and lists its files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentInboxTest {
    @Test
    fun pickerSwitchesToTheOtherMailbox() {
        val app = AttachmentScreens.app()
        // Puts one mail with a single attachment, roadmap.pdf, in the work mailbox, so after the
        // switch the tab's list is expected to be exactly that one name.
        app.server.backend.addMails("alice.work@example.org", com.google.gson.JsonParser.parseString(
            "[{\"from\": \"pm@saas.example\", \"subject\": \"Plan\", \"attachments\": [{\"name\": \"roadmap.pdf\"}]}]").asJsonArray)
        // Connects the work mailbox with its password and returns the home activity and the
        // attachments tab whose view model the checks below read.
        val (home, fragment) = AttachmentScreens.scannedTab("alice.work@example.org" to "secret2")
        val button = home.findViewById<View>(R.id.layoutToolbarMailbox)!!
        AttachmentScreens.until("the mailbox button") { button.visibility == View.VISIBLE }
        button.performClick()

        var sheet: AttachmentInboxFragment? = null
        // The sheet is looked up again on each check and counts as ready only once its view
        // exists, so requireView below does not throw.
        AttachmentScreens.until("the inbox sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<AttachmentInboxFragment>().firstOrNull(); sheet?.view != null }
        val view = sheet!!.requireView()
        // The heading, the disclaimer, both addresses and the "3 files" count must all be shown;
        // the label carries the current texts so a timeout shows what was on screen.
        AttachmentScreens.until("the mailboxes in ${ComposeTexts.of(view)}") {
            ComposeTexts.of(view).containsAll(listOf("Mailboxes", home.getString(R.string.attachment_inbox_disclaimer), "alice@example.com", "3 files", "alice.work@example.org"))
        }
        val choose = home.getString(R.string.attachment_inbox_cta_validate)
        ComposeTexts.click(view, "alice.work@example.org")
        // Choosing a row is expected to enable the confirm button, which is clicked only after
        // that.
        AttachmentScreens.until("the button") { ComposeTexts.enabled(view, choose) }
        ComposeTexts.click(view, choose)

        AttachmentScreens.until("the sheet to close") { home.supportFragmentManager.fragments.none { it is AttachmentInboxFragment } }
        // By the time the sheet is gone, the choice has already reached the tab's view model.
        assertEquals("alice.work@example.org", fragment.getViewModel().selectedAccount.email)
        // Its files are scanned and listed in place of the first mailbox's.
        AttachmentScreens.until("the other mailbox's files, not ${fragment.getViewModel().attachmentsState.value}") {
            (fragment.getViewModel().attachmentsState.value as? UpdateAttachment)?.attachments?.map { it.name } == listOf("roadmap.pdf")
        }
        // Checks that the row is drawn in the window, not only present in the state.
        AttachmentScreens.until("its row") { ComposeTexts.of(home.window.decorView).contains("roadmap.pdf") }
    }

    @Test
    fun pickerOpenAtARotationClosesAndTheRebuiltTabsPickerSwitches() {
        val (home, _) = AttachmentScreens.scannedTab("alice.work@example.org" to "secret2")
        val button = home.findViewById<View>(R.id.layoutToolbarMailbox)!!
        AttachmentScreens.until("the mailbox button") { button.visibility == View.VISIBLE }
        button.performClick()
        AttachmentScreens.until("the inbox sheet") { home.supportFragmentManager.fragments.any { it is AttachmentInboxFragment } }

        // The system rebuilds home, its tab and the sheet, as on a rotation: the sheet, cut off from the old tab, closes
        // and the rebuilt tab's picker switches the mailbox.
        val again = AttachmentScreens.controller!!.recreate().get()
        // Looks in the rebuilt activity's fragment manager: the sheet must not come back with it.
        AttachmentScreens.until("the old sheet to close") { again.supportFragmentManager.fragments.none { it is AttachmentInboxFragment } }
        // single throws unless the rebuilt activity holds exactly one attachments tab.
        val fragment = again.supportFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single()
        // pick goes through the rebuilt tab's picker, so the assertion shows that this picker
        // still reaches the rebuilt tab.
        AttachmentScreens.pick(again, "alice.work@example.org")
        assertEquals("alice.work@example.org", fragment.getViewModel().selectedAccount.email)
    }
}
