package app.attachments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The files tab's download action on the checked files (as its bottom bar calls it): past the cap nothing is asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AttachmentsApp::class)
class AttachmentDownloadTest {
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
