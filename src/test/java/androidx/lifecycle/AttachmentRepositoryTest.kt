/*
 * Signs the test user in and drives the application's attachment repository from indexing to a
 * finished move demand, checking the listed attachments and the demand's final status.
 */
package androidx.lifecycle

import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** App's attachment repository (m1_2, as App builds it) against the backend stand-in: indexing, the list, a move demand to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentRepositoryTest {
    private val alice = "alice@example.com"

    @Test
    fun movesTheMailsOfADemandToTheTrash() = runBlocking {
        SignedIn.alice()
        val repository = SignedIn.app().attachmentRepository
        // fail throws AssertionError, which is not an Exception, so the catch below can't swallow
        // it. Any Exception from fetchAttachments passes.
        try {
            repository.fetchAttachments(alice)
            fail("attachments listed before indexing")
        } catch (expected: Exception) {
        }
        repository.startFetchAttachments(alice)
        // The status is read right after startFetchAttachments returns, so indexing must be
        // complete by then.
        assertEquals("COMPLETED", repository.getAttachmentStatus(alice).status.toString())
        val all = repository.fetchAttachments(alice)
        assertEquals(3, all.size)
        val photos = all.filter { it.name.endsWith(".jpg") }.map { it.cloudSearchId }
        // After this call, the list is polled every 50 ms for up to 10 s. withTimeout throws if
        // the list never narrows to the pdf alone.
        repository.createMoveDemand(alice, ArrayList(photos))
        // The stand-in carries the move out by itself, with nobody looking at the demand: the photos' mail goes to the trash.
        withTimeout(10_000) { while (repository.fetchAttachments(alice).map { it.name } != listOf("invoice-march.pdf")) delay(50) }
        val ready = repository.getDemands(alice).single()
        assertEquals(AttachmentDownloadState.READY, ready.status)
        assertTrue(ready.downloadLink!!.endsWith(".zip"))
    }
}
