package app.attachments

import io.solvevia.android.testing.StandInApp
import app.attachment.download.AttachmentDownloadSheet
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.AttachmentDemand
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The files tab's download action on the checked files (as its bottom bar calls it): a zip demand, which the app follows
 * by itself until it is ready, its ready card drawn, then its sheet with the files; past the cap nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentDownloadTest {
    /**
     * The paused frames are a process-wide setting: later tests get theirs back. Home closes (its view model cleared,
     * its polls ended), and the Compose work the closing queued runs now: a dispatch left queued at the looper's reset
     * would keep Compose's main dispatcher waiting for it in the next test.
     */
    @org.junit.After
    fun resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        AttachmentScreens.controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        AttachmentScreens.controller = null
    }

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
        val sheet = openSheet(home, demand)
        AttachmentScreens.until("its files in ${ComposeTexts.of(sheet.requireView())}") {
            ComposeTexts.of(sheet.requireView()).containsAll(listOf("beach.jpg", "hills.jpg", "invoice-march.pdf"))
        }
        // Its download button opens the zip's link.
        ComposeTexts.click(sheet.requireView(), "Download now")
        val opened = org.robolectric.Shadows.shadowOf(home.application).nextStartedActivity
        assertTrue(opened.action == android.content.Intent.ACTION_VIEW && opened.dataString == demand.downloadLink)
    }

    /** The downloads tab, then [demand]'s row there: the demand's sheet it opens. */
    private fun openSheet(home: io.solvevia.android.view.home.HomeActivity, demand: AttachmentDemand): AttachmentDownloadSheet {
        val decor = home.window.decorView
        ComposeTexts.click(decor, "Downloads")
        val row = "Your download of ${demand.zipCreatedAt}"
        AttachmentScreens.until("the demand row in ${ComposeTexts.of(decor)}") { ComposeTexts.of(decor).contains(row) }
        ComposeTexts.click(decor, row)
        var sheet: AttachmentDownloadSheet? = null
        AttachmentScreens.until("the demand sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<AttachmentDownloadSheet>().firstOrNull(); sheet?.view != null }
        return sheet!!
    }

    /** beach.jpg zipped, then invoice-march.pdf asked while that one is under way: the second demand, WAITING. */
    private fun waitingDemand(viewModel: AttachmentsViewModel): AttachmentDemand {
        // Frames come as the looper's clock moves (the preparing rows' progress rings never stop).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        AttachmentUpdateAction(viewModel, 0).invoke(0, true)
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the first demand") { viewModel.demandList.size == 1 }
        AttachmentUpdateAction(viewModel, 0).invoke(2, true)
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the second demand") { viewModel.demandList.size == 2 }
        return viewModel.demandList[1].also { assertEquals(AttachmentDownloadState.WAITING, it.status) }
    }

    @Test
    fun aWaitingDemandIsPolledEvery2sUntilItStartsThenFollowedToItsReadyCard() {
        AttachmentsViewModel.zipStarted = false
        val viewModel = AttachmentScreens.scannedTab().second.getViewModel()
        val waiting = waitingDemand(viewModel)
        val poll = viewModel.pollJob!!
        // The app looks again by itself: the first zip is done, so this one starts.
        AttachmentScreens.until("the poll") { viewModel.demandList[1].status == AttachmentDownloadState.DOWNLOADING }
        assertTrue(poll.isCompleted)
        // Under way, it is followed through the actions status: nothing is asked before the 2 s.
        val follow = viewModel.pollJob!!
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertTrue(follow.isActive)
        assertEquals(AttachmentDownloadState.DOWNLOADING, viewModel.demandList[1].status)

        // Then its status says it is done: the ready card shows its zip, and nothing more is polled.
        AttachmentScreens.drawnDialog("Your zip is ready.")
        assertEquals(waiting.demandId, viewModel._onGoingDemand.demandId)
        val ready = (viewModel.dialogState.value as ShowDownloadReady).demand
        assertEquals(waiting.demandId, ready.demandId)
        assertTrue(ready.downloadLink!!.endsWith(".zip"))
        assertNull(viewModel.pollJob)
    }

    @Test
    fun aPollStillPendingEndsWithTheTab() {
        val viewModel = AttachmentScreens.scannedTab().second.getViewModel()
        waitingDemand(viewModel)
        val poll = viewModel.pollJob!!
        AttachmentScreens.controller!!.pause().stop().destroy()
        assertTrue(poll.isCancelled)
        assertNull(viewModel.pollJob)
    }

    @Test
    fun theDemandSheetDeletesItsBundle() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        AttachmentUpdateAction(viewModel, 0).invoke(2, true)
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the demand") { viewModel.demandList.isNotEmpty() }
        // The next look at the demands finds its zip made.
        viewModel.refreshDemands(false)
        AttachmentScreens.until("the zip") { viewModel.demandList.single().downloadLink != null }
        val demand = viewModel.demandList.single()

        val sheet = openSheet(home, demand)
        AttachmentScreens.until("its delete button") { ComposeTexts.of(sheet.requireView()).contains("Delete this download") }
        ComposeTexts.click(sheet.requireView(), "Delete this download")

        // The sheet closes, the bundle is gone on the backend and the demands reloaded without it; a message says so.
        val decor = home.window.decorView
        AttachmentScreens.until("the demand dropped") { viewModel.demandList.isEmpty() && !ComposeTexts.of(decor).contains("Your download of ${demand.zipCreatedAt}") }
        AttachmentScreens.until("the deleted message in ${ComposeTexts.of(decor)}") { ComposeTexts.of(decor).contains("Downloads deleted") }
        assertTrue(home.supportFragmentManager.fragments.none { it is AttachmentDownloadSheet })
        val app = AttachmentScreens.app()
        val token = kotlinx.coroutines.runBlocking { app.userRepository.loadUser() }.token
        val stored = app.solveviaAPI.getAttachmentActions(token, "alice@example.com").execute().body()!!.attachmentsActionsData.demands.single()
        assertEquals(AttachmentDownloadState.ABORTED_BY_USER, stored.status)
        assertNull(stored.downloadLink)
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
