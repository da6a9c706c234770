package app.attachments

import io.solvevia.android.testing.StandInApp
import io.solvevia.android.data.entity.Attachment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The files tab's move to the trash (as its bottom bar and the confirmation call it): the confirmation names the other
 * files of the same mail (drawn as the tab's dialog); confirmed there with "don't show again", the checked files leave the list and the next move asks
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentTrashTest {
    @Test
    fun confirmedMoveTakesTheCheckedFilesAndIsNotAskedAgain() {
        val (_, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        AttachmentUpdateAction(viewModel, 0).invoke(viewModel.attachments.indexOfFirst { it.name == "beach.jpg" }, true)

        runBlocking { AccountActionCoroutine(3, viewModel).run() }
        val asked = viewModel.dialogState.value as ShowMoveConfirmation
        assertEquals(listOf("beach.jpg"), asked.selected.map { (it as Attachment).name })
        assertEquals(listOf("hills.jpg"), asked.linkedAttachments.map { (it as Attachment).name })

        val dialog = AttachmentScreens.drawnDialog("Move 1 file to the trash?")
        assertTrue(ComposeTexts.of(dialog).containsAll(listOf("The mails of these files go to the trash, with 1 other attachment.", "See the 1 other attachment")))
        ComposeTexts.click(dialog, "Don't show again")
        ComposeTexts.click(dialog, "Move to trash")
        AttachmentScreens.until("the checked file gone, not ${AttachmentScreens.names(fragment)}") { AttachmentScreens.names(fragment) == listOf("hills.jpg", "invoice-march.pdf") }
        assertTrue(viewModel.repository.prefs.getBoolean("KEY_HAS_BLOCKED_MOVE_ATTACHMENT_CONFIRMATION", false))

        AttachmentUpdateAction(viewModel, 0).invoke(viewModel.attachments.indexOfFirst { it.name == "invoice-march.pdf" }, true)
        runBlocking { AccountActionCoroutine(3, viewModel).run() }
        assertTrue(viewModel.dialogState.value !is ShowMoveConfirmation)
        AttachmentScreens.until("the invoice gone") { AttachmentScreens.names(fragment) == listOf("hills.jpg") }
    }
}
