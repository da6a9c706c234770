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
    @Test
    fun checkedFilesBecomeAReadyZipWithItsSheet() {
        // Only a process's first ready zip gets the card (a process-wide flag); the test JVM has run others.
        AttachmentsViewModel.zipStarted = false
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        AttachmentViewAction(viewModel, 3).invoke()
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the demand") { viewModel.demandList.isNotEmpty() }

        val id = viewModel.demandList[0].demandId
        AttachmentUpdateAction(viewModel, 2).invoke(id, false)
        AttachmentScreens.until("the files ready") { viewModel.attachments.all { it.downloadState == AttachmentDownloadState.READY } }
        AttachmentScreens.until("the zip") { viewModel.demandList.any { it.demandId == id && it.downloadLink != null } }
        val demand = viewModel.demandList.first { it.demandId == id }
        assertTrue(demand.downloadLink!!.endsWith(".zip"))

        val ready = AttachmentScreens.drawnDialog("Your zip is ready.")
        assertTrue(ComposeTexts.of(ready).containsAll(listOf("3 files ready", "Download now", "Open")))
        ComposeTexts.click(ready, "Close")
        AttachmentScreens.until("the ready card closed") { viewModel.dialogState.value == ProcessedState }

        viewModel.demandCallbacks.onDetails(demand)
        var sheet: AttachmentDownloadSheet? = null
        AttachmentScreens.until("the demand sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<AttachmentDownloadSheet>().firstOrNull(); sheet?.view != null }
        AttachmentScreens.until("its files in ${ComposeTexts.of(sheet!!.requireView())}") {
            ComposeTexts.of(sheet!!.requireView()).containsAll(listOf("beach.jpg", "hills.jpg", "invoice-march.pdf"))
        }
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
