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
 * The files tab's move to the trash (its footer's button): the confirmation names the other files of the same mail
 * (drawn as the tab's dialog); confirmed there with "don't show again", the checked file's mail goes to the stand-in's
 * trash, the file leaves the list, and the next move asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentTrashTest {
    /**
     * Home is ended after each test so its view models and polls do not run on into the next one.
     */
    @org.junit.After
    fun close() = AttachmentScreens.closeHome()

    @Test
    fun footerMoveToTrashIsConfirmedThenNotAskedAgain() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        val decor = home.window.decorView
        AttachmentScreens.until("the rows") { ComposeTexts.of(decor).contains("beach.jpg") }
        ComposeTexts.clickCheckBoxBefore(decor, "beach.jpg")
        AttachmentScreens.until("beach.jpg checked") { ComposeTexts.enabled(decor, "Move to trash") }
        ComposeTexts.click(decor, "Move to trash")

        val dialog = AttachmentScreens.drawnDialog("Move 1 file to the trash?")
        val asked = viewModel.dialogState.value as ShowMoveConfirmation
        // hills.jpg is the other file of beach.jpg's mail, so it is named as linked.
        assertEquals(listOf("hills.jpg"), asked.linkedAttachments.map { (it as Attachment).name })
        assertTrue(ComposeTexts.of(dialog).containsAll(listOf("The mails of these files go to the trash, with 1 other attachment.", "See the 1 other attachment")))
        ComposeTexts.click(dialog, "Don't show again")
        ComposeTexts.click(dialog, "Move to trash")
        AttachmentScreens.until("the checked file gone, not ${AttachmentScreens.names(fragment)}") { AttachmentScreens.names(fragment) == listOf("hills.jpg", "invoice-march.pdf") }
        // The move is a demand, which the stand-in carries out by itself: the mail is trashed with nobody looking at it.
        AttachmentScreens.until("the mail trashed") { storedNames() == listOf("invoice-march.pdf") }
        // One demand, holding the cloud search ids of the files the dialog showed as selected.
        assertEquals(listOf(asked.selected.map { (it as Attachment).cloudSearchId }), AttachmentScreens.storedDemands().map { it.attachmentIds })
        // The preference "Don't show again" set is what lets the next move skip the dialog.
        assertTrue(viewModel.repository.prefs.getBoolean("KEY_HAS_BLOCKED_MOVE_ATTACHMENT_CONFIRMATION", false))

        // The invoice is checked by action 0, then coroutine 3 moves it; the dialog state proves
        // no confirmation was raised.
        AttachmentUpdateAction(viewModel, 0).invoke(viewModel.attachments.indexOfFirst { it.name == "invoice-march.pdf" }, true)
        // runBlocking runs the coroutine on the test thread, so the dialog state is read after it
        // has finished.
        runBlocking { AccountActionCoroutine(3, viewModel).run() }
        assertTrue(viewModel.dialogState.value !is ShowMoveConfirmation)
        AttachmentScreens.until("the invoice gone") { AttachmentScreens.names(fragment) == listOf("hills.jpg") }
    }

    /** After a move of two files, Files -> Downloads -> Files asks the scan again and draws the file left (a tall screen holds every row). */
    @Test
    @Config(qualifiers = "h1200dp")
    fun filesTabComesBackWithItsRowsAfterAMove() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        val decor = home.window.decorView
        AttachmentScreens.until("the rows") { ComposeTexts.of(decor).containsAll(listOf("beach.jpg", "hills.jpg")) }
        ComposeTexts.clickCheckBoxBefore(decor, "beach.jpg")
        ComposeTexts.clickCheckBoxBefore(decor, "hills.jpg")
        AttachmentScreens.until("the two checked") { ComposeTexts.enabled(decor, "Move to trash") }
        ComposeTexts.click(decor, "Move to trash")
        ComposeTexts.click(AttachmentScreens.drawnDialog("Move 2 files to the trash?"), "Move to trash")
        AttachmentScreens.until("the mail trashed") { storedNames() == listOf("invoice-march.pdf") }

        ComposeTexts.click(decor, "Downloads")
        // Waiting for the invoice to leave the screen makes sure the Downloads tab is shown before
        // going back.
        AttachmentScreens.until("the downloads tab") { !ComposeTexts.of(decor).contains("invoice-march.pdf") }
        ComposeTexts.click(decor, "Files")
        AttachmentScreens.until("the row back, not ${fragment.getViewModel().attachmentsState.value}") {
            ComposeTexts.of(decor).let { it.contains("invoice-march.pdf") && !it.contains("beach.jpg") }
        }
    }

    /** The files of alice's mailbox as the stand-in lists them now. */
    private fun storedNames(): List<String> {
        val app = AttachmentScreens.app()
        val token = runBlocking { app.userRepository.loadUser() }.token
        return app.solveviaAPI.fetchAttachmentData(token, "alice@example.com", "initial").execute().body()!!.attachmentsData.attachments.map { it.name }
    }
}
