/*
 * Tests the files tab of home. The first test signs in and opens home itself, to see the scan's
 * progress header and then the list. The second reads one row's texts and checks its box. The
 * third switches to alice's second mailbox, which holds no file, then back to her first through
 * AttachmentScreens.pick. A 1200dp tall screen keeps every row composed and in the semantics tree.
 */
package app.attachments

import io.solvevia.android.testing.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The attachments tab of home: the signed-in user's mailbox scanned on the backend stand-in, its files listed (a tall screen holds every row). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "h1200dp")
class AttachmentTabTest {
    @Test
    fun tabScansTheMailboxAndListsItsFiles() {
        AttachmentScreens.signIn()
        val home = AttachmentScreens.home()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single()
        val viewModel = fragment.getViewModel()
        AttachmentScreens.until("the tabs") { ComposeTexts.of(home.window.decorView).containsAll(listOf("Files", "Downloads")) }

        // The files tab asks the scan: the header shows its progress while its status is polled, then the list comes.
        AttachmentScreens.until("the scan header") { home.findViewById<android.view.View>(io.solvevia.android.R.id.progress)?.visibility == android.view.View.VISIBLE }
        // The view model's state, not the drawn rows, is the sign that the scan finished; the rows
        // are checked after it.
        AttachmentScreens.until("the attachments, not ${viewModel.attachmentsState.value}") { viewModel.attachmentsState.value is UpdateAttachment }

        val names = (viewModel.attachmentsState.value as UpdateAttachment).attachments.map { it.name }.sorted()
        assertEquals(listOf("beach.jpg", "hills.jpg", "invoice-march.pdf"), names)
        AttachmentScreens.until("the rows") { ComposeTexts.of(home.window.decorView).containsAll(names) }
    }

    @Test
    fun rowShowsItsSenderAndSizeAndItsCheckBoxChecksIt() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        val decor = home.window.decorView
        // The size text comes from the platform formatter for 1200000 bytes, so the expected
        // string follows the test's locale units.
        val size = android.text.format.Formatter.formatShortFileSize(home, 1200000)
        AttachmentScreens.until("the beach row in ${ComposeTexts.of(decor)}") {
            ComposeTexts.of(decor).let { it.contains("friend@mail.example") && it.contains("2024-03-06 · $size") && it.contains("IMAGE/JPEG") }
        }

        ComposeTexts.clickCheckBoxBefore(decor, "beach.jpg")
        // Only beach.jpg may be checked, so a click that reached another row's box fails.
        AttachmentScreens.until("beach.jpg checked") { fragment.getViewModel().getCheckedAttachments().map { it.name } == listOf("beach.jpg") }
    }

    /** Her other mailbox has a mail but no file: the tab says so and its header leaves the scan; her first mailbox lists its files again. */
    @Test
    fun mailboxWithoutFilesShowsItsEmptyStateThenTheListComesBack() {
        val (home, fragment) = AttachmentScreens.scannedTab("alice.work@example.org" to "secret2")
        val decor = home.window.decorView
        AttachmentScreens.pick(home, "alice.work@example.org")
        // NoAttachments is the view model's empty state, and its drawn count is checked along with
        // it.
        AttachmentScreens.until("the empty state") { fragment.getViewModel().attachmentsState.value == NoAttachments && ComposeTexts.of(decor).contains("0 files") }
        AttachmentScreens.until("the header out of its scan") {
            // After the empty scan the title shows the select-inbox string and the progress view
            // is gone.
            home.title == home.getString(io.solvevia.android.R.string.cleaning_select_inbox) &&
                home.findViewById<android.view.View>(io.solvevia.android.R.id.progress)?.visibility == android.view.View.GONE
        }

        AttachmentScreens.pick(home, "alice@example.com")
        // beach.jpg shown and "0 files" gone together, so a stale empty state cannot pass.
        AttachmentScreens.until("the rows back") { ComposeTexts.of(decor).let { it.contains("beach.jpg") && !it.contains("0 files") } }
    }
}
