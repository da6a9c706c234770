package app.attachments

import io.solvevia.android.testing.StandInApp
import app.attachment.download.AttachmentDownloadSheet
import io.solvevia.android.data.entity.AttachmentDownloadState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The files tab's download action on the checked files (as its bottom bar calls it): a zip demand, followed (as the
 * downloads tab does) until it is ready, its ready card drawn, then its sheet with the files; past the cap nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentDownloadTest {
    /** The paused frames are a process-wide setting: later tests get theirs back. */
    @org.junit.After
    fun resumeFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(false)

    @Test
    fun checkedFilesBecomeAReadyZipWithItsSheet() {
        // Only a process's first ready zip gets the card (a process-wide flag); the test JVM has run others.
        AttachmentsViewModel.zipStarted = false
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        // Frames come as the looper's clock moves (the preparing rows' progress rings never stop).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        AttachmentViewAction(viewModel, 3).invoke()
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the demand") { viewModel.demandList.isNotEmpty() }

        val id = viewModel.demandList[0].demandId
        AttachmentUpdateAction(viewModel, 2).invoke(id, false)
        AttachmentScreens.until("the files ready") { viewModel.attachments.all { it.downloadState == AttachmentDownloadState.READY } }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        AttachmentScreens.until("the zip") { viewModel.demandList.any { it.demandId == id && it.downloadLink != null } }
        val demand = viewModel.demandList.first { it.demandId == id }
        assertTrue(demand.downloadLink!!.endsWith(".zip"))

        val ready = AttachmentScreens.drawnDialog("Your zip is ready.")
        assertTrue(ComposeTexts.of(ready).containsAll(listOf("3 files ready", "Download now", "Open")))
        ComposeTexts.click(ready, "Close")
        AttachmentScreens.until("the ready card closed") { viewModel.dialogState.value == ProcessedState }

        // The downloads tab lists the demand; its row opens the demand's sheet.
        val decor = home.window.decorView
        ComposeTexts.click(decor, "Downloads")
        val row = "Your download of ${demand.zipCreatedAt}"
        AttachmentScreens.until("the demand row in ${ComposeTexts.of(decor)}") { ComposeTexts.of(decor).contains(row) }
        ComposeTexts.click(decor, row)
        var sheet: AttachmentDownloadSheet? = null
        AttachmentScreens.until("the demand sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<AttachmentDownloadSheet>().firstOrNull(); sheet?.view != null }
        AttachmentScreens.until("its files in ${ComposeTexts.of(sheet!!.requireView())}") {
            ComposeTexts.of(sheet!!.requireView()).containsAll(listOf("beach.jpg", "hills.jpg", "invoice-march.pdf"))
        }
        // Its download button opens the zip's link.
        ComposeTexts.click(sheet!!.requireView(), "Download now")
        val opened = org.robolectric.Shadows.shadowOf(home.application).nextStartedActivity
        assertTrue(opened.action == android.content.Intent.ACTION_VIEW && opened.dataString == demand.downloadLink)
    }

    @Test
    fun moreThanTheCapIsRefused() {
        val (_, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        viewModel.maxAllowedItemsPerDemand = 2
        AttachmentViewAction(viewModel, 3).invoke()
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the cap") { viewModel.attachmentCountState.value == MaxSelected(2) }
        assertTrue(viewModel.demandList.isEmpty())
    }
}
