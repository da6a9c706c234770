/*
 * Runs the attachments tab under Robolectric and follows zip demands end to end. Rows and buttons
 * are found and clicked by their Compose texts. The view model's demand list, jobs and dialog
 * state are read directly, and stored demands come from AttachmentScreens.storedDemands. Each
 * waiting step goes through AttachmentScreens.until with a label and a condition.
 * ShadowChoreographer is paused while progress rings are on screen, so frames come only as the
 * looper's clock moves. Helpers make a second, waiting demand through the view model's actions and
 * open a demand's sheet from the downloads tab.
 */
package app.attachments

import io.solvevia.android.testing.StandInApp
import app.attachment.download.AttachmentDownloadSheet
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.AttachmentDemand
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The files tab's download of the checked files (its footer's button): a zip demand, which the app follows by itself until
 * it is ready, its ready card drawn, which opens its sheet with the files; a demand under way cancelled from its card;
 * past the cap nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentDownloadTest {
    /** The paused frames are a process-wide setting: later tests get theirs back; home closes. */
    @org.junit.After
    fun resumeFrames() {
        // Because this is in @After, it also runs when a test fails with frames paused, so the
        // next test still gets frames.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        AttachmentScreens.closeHome()
    }

    /** A tall screen holds every row. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun footerDownloadOfTwoCheckedFilesBecomesAReadyZipThatOpensItsSheet() {
        // Only a process's first ready zip gets the card (a process-wide flag); the test JVM has run others.
        AttachmentsViewModel.zipStarted = false
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        val decor = home.window.decorView
        AttachmentScreens.until("the rows") { ComposeTexts.of(decor).containsAll(listOf("beach.jpg", "invoice-march.pdf")) }
        // The footer's download waits for a checked file.
        assertFalse(ComposeTexts.enabled(decor, "Download"))
        // Checks the jpg and the pdf by the checkbox drawn before each name. The assertions below
        // expect exactly these two in the zip.
        ComposeTexts.clickCheckBoxBefore(decor, "beach.jpg")
        ComposeTexts.clickCheckBoxBefore(decor, "invoice-march.pdf")
        AttachmentScreens.until("the download enabled") { ComposeTexts.enabled(decor, "Download") }
        // Frames come as the looper's clock moves (the preparing rows' progress rings never stop).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        ComposeTexts.click(decor, "Download")
        AttachmentScreens.until("the demand") { viewModel.demandList.isNotEmpty() }

        // The app follows it by itself to its ready card.
        val id = viewModel.demandList[0].demandId
        val ready = AttachmentScreens.drawnDialog("Your zip is ready.")
        // Frames resume only once the ready card has been drawn, and they stay on for the rest of
        // the test.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        assertTrue(ComposeTexts.of(ready).containsAll(listOf("2 files ready", "Download now", "Open")))
        // The demand is looked up again by the id kept above, since demandList is read again after
        // the app has followed the demand.
        val demand = viewModel.demandList.first { it.demandId == id }
        assertTrue(demand.downloadLink!!.endsWith(".zip"))
        // Both checked files must be READY in the attachments list. Sorting makes their order
        // irrelevant.
        assertEquals(listOf("beach.jpg", "invoice-march.pdf"), viewModel.attachments.filter { it.downloadState == AttachmentDownloadState.READY }.map { it.name }.sorted())

        // Open shows the zip's sheet with its files; its download button opens the zip's link.
        ComposeTexts.click(ready, "Open")
        val sheet = shownSheet(home)
        AttachmentScreens.until("its files in ${ComposeTexts.of(sheet.requireView())}") {
            ComposeTexts.of(sheet.requireView()).containsAll(listOf("beach.jpg", "invoice-march.pdf"))
        }
        ComposeTexts.click(sheet.requireView(), "Download now")
        // Robolectric records started activities instead of launching them, so nextStartedActivity
        // is the intent the button sent.
        val opened = org.robolectric.Shadows.shadowOf(home.application).nextStartedActivity
        assertTrue(opened.action == android.content.Intent.ACTION_VIEW && opened.dataString == demand.downloadLink)
    }

    /** A zip that holds fewer files than were asked: its ready card counts the zip's files, in the number and the plural. */
    @Test
    fun theReadyCardCountsTheZipsFiles() {
        val viewModel = AttachmentScreens.scannedTab().second.getViewModel()
        // Sets a READY demand straight into dialogState. It lists three file ids but has
        // zipNumberOfAttachments 1, so the card must count from that field, which gives the
        // singular.
        viewModel.dialogState.value = ShowDownloadReady(AttachmentDemand(0, "d1", "a1", null, null, AttachmentDownloadState.READY,
            listOf("f1", "f2", "f3"), null, io.solvevia.android.data.entity.DemandUseCase.CREATE_ZIP_FILE, "http://127.0.0.1/zip", zipNumberOfAttachments = 1))
        val ready = AttachmentScreens.drawnDialog("Your zip is ready.")
        // The card's texts are the failure message, so a failure shows what the card said.
        assertTrue(ComposeTexts.of(ready).toString(), ComposeTexts.of(ready).contains("1 file ready"))
    }

    /** The card of a demand under way cancels that demand (not the one the app follows, nor none). */
    @Test
    fun cancelOnTheCardOfAWaitingDemandAbortsIt() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        // waitingDemand leaves frames paused, and this test doesn't resume them; the @After method
        // does.
        val waiting = waitingDemand(fragment.getViewModel())
        // Its card on the downloads tab (the first zip is done); the app reads no status of this one before it has run 2 s.
        val decor = home.window.decorView
        ComposeTexts.click(decor, "Downloads")
        AttachmentScreens.until("its card in ${ComposeTexts.of(decor)}") { ComposeTexts.of(decor).contains("Cancel") }
        ComposeTexts.click(decor, "Cancel")
        // An aborted demand drops out of the view model's list, so its absence shows that the
        // cancel went through.
        AttachmentScreens.until("the demand aborted") { fragment.getViewModel().demandList.none { it.demandId == waiting.demandId } }
        // associate keeps the stored order and, for a repeated id, the last status.
        val stored = AttachmentScreens.storedDemands().associate { it.demandId to it.status }
        assertEquals(AttachmentDownloadState.ABORTED_BY_USER, stored[waiting.demandId])
        // The first stored entry is expected to be the earlier demand, which stays READY because
        // the cancel touched only the waiting one.
        assertEquals(AttachmentDownloadState.READY, stored.values.first())
    }

    /** The downloads tab, then [demand]'s row there: the demand's sheet it opens. */
    private fun openSheet(home: io.solvevia.android.view.home.HomeActivity, demand: AttachmentDemand): AttachmentDownloadSheet {
        val decor = home.window.decorView
        ComposeTexts.click(decor, "Downloads")
        // The row is matched by text built from zipCreatedAt. The delete test checks afterwards
        // that the same string is gone.
        val row = "Your download of ${demand.zipCreatedAt}"
        AttachmentScreens.until("the demand row in ${ComposeTexts.of(decor)}") { ComposeTexts.of(decor).contains(row) }
        ComposeTexts.click(decor, row)
        return shownSheet(home)
    }

    private fun shownSheet(home: io.solvevia.android.view.home.HomeActivity): AttachmentDownloadSheet {
        var sheet: AttachmentDownloadSheet? = null
        // The condition assigns sheet as it goes and holds only once the sheet has a view, since
        // callers use requireView on it.
        AttachmentScreens.until("the demand sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<AttachmentDownloadSheet>().firstOrNull(); sheet?.view != null }
        return sheet!!
    }

    /** beach.jpg zipped, then invoice-march.pdf asked while that one is under way: the second demand, WAITING. */
    private fun waitingDemand(viewModel: AttachmentsViewModel): AttachmentDemand {
        // Frames come as the looper's clock moves (the preparing rows' progress rings never stop).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        AttachmentUpdateAction(viewModel, 0).invoke(0, true)
        AttachmentViewAction(viewModel, 6).invoke()
        // Waiting for the first demand before the second action pair keeps the two demands in that
        // order in demandList.
        AttachmentScreens.until("the first demand") { viewModel.demandList.size == 1 }
        AttachmentUpdateAction(viewModel, 0).invoke(2, true)
        AttachmentViewAction(viewModel, 6).invoke()
        AttachmentScreens.until("the second demand") { viewModel.demandList.size == 2 }
        // Index 1 is the later demand, and frames are still paused when this returns.
        return viewModel.demandList[1].also { assertEquals(AttachmentDownloadState.WAITING, it.status) }
    }

    @Test
    fun aWaitingDemandIsPolledEvery2sUntilItStartsThenFollowedToItsReadyCard() {
        AttachmentsViewModel.zipStarted = false
        val viewModel = AttachmentScreens.scannedTab().second.getViewModel()
        val waiting = waitingDemand(viewModel)
        // The job is captured now so that the check below is on this job and not on whichever one
        // replaces it.
        val poll = viewModel.pollJob!!
        // The app looks again by itself: the first zip is done, so this one starts.
        AttachmentScreens.until("the poll") { viewModel.demandList[1].status == AttachmentDownloadState.DOWNLOADING }
        // This first job has ended once the demand runs, and pollJob now holds another, active
        // one.
        assertTrue(poll.isCompleted)
        // Under way, it is followed through the actions status: nothing is asked before the 2 s.
        val follow = viewModel.pollJob!!
        // Running 1.9 s of main-looper time stays just under the 2 s interval, so the follow job
        // is still waiting and the status is unchanged.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertTrue(follow.isActive)
        assertEquals(AttachmentDownloadState.DOWNLOADING, viewModel.demandList[1].status)

        // Then its status says it is done: the ready card shows its zip, and nothing more is polled.
        AttachmentScreens.drawnDialog("Your zip is ready.")
        // _onGoingDemand is now the demand that was waiting, the same one the ready card shows.
        assertEquals(waiting.demandId, viewModel._onGoingDemand.demandId)
        val ready = (viewModel.dialogState.value as ShowDownloadReady).demand
        assertEquals(waiting.demandId, ready.demandId)
        assertTrue(ready.downloadLink!!.endsWith(".zip"))
        // pollJob is cleared once the ready card has been reached.
        assertNull(viewModel.pollJob)
    }

    @Test
    fun aPollStillPendingEndsWithTheTab() {
        val viewModel = AttachmentScreens.scannedTab().second.getViewModel()
        waitingDemand(viewModel)
        val poll = viewModel.pollJob!!
        // Pausing, stopping and destroying the activity ends the tab, which must cancel the
        // pending poll and clear pollJob.
        AttachmentScreens.controller!!.pause().stop().destroy()
        assertTrue(poll.isCancelled)
        assertNull(viewModel.pollJob)
    }

    @Test
    fun theDemandSheetDeletesItsBundle() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // A single action pair asks for one demand, so single() below meets no second entry.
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
        // Both the list entry and the drawn row must be gone. The row text is the same one
        // openSheet clicked.
        AttachmentScreens.until("the demand dropped") { viewModel.demandList.isEmpty() && !ComposeTexts.of(decor).contains("Your download of ${demand.zipCreatedAt}") }
        AttachmentScreens.until("the deleted message in ${ComposeTexts.of(decor)}") { ComposeTexts.of(decor).contains("Downloads deleted") }
        assertTrue(home.supportFragmentManager.fragments.none { it is AttachmentDownloadSheet })
        val stored = AttachmentScreens.storedDemands().single()
        // Deleting stores ABORTED_BY_USER with the link cleared, the same status a cancelled
        // waiting demand gets.
        assertEquals(AttachmentDownloadState.ABORTED_BY_USER, stored.status)
        assertNull(stored.downloadLink)
    }

    @Test
    fun moreThanTheCapIsRefused() {
        val (_, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        // Lowering the cap on the view model lets a small selection exceed it.
        viewModel.maxAllowedItemsPerDemand = 2
        AttachmentViewAction(viewModel, 3).invoke()
        AttachmentViewAction(viewModel, 6).invoke()
        // The count state must report MaxSelected with the cap, and no demand may be added.
        AttachmentScreens.until("the cap") { viewModel.attachmentCountState.value == MaxSelected(2) }
        assertTrue(viewModel.demandList.isEmpty())
    }
}
