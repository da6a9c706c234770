package androidx.lifecycle

import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import kotlinx.coroutines.runBlocking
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
        try {
            repository.fetchAttachments(alice)
            fail("attachments listed before indexing")
        } catch (expected: Exception) {
        }
        repository.startFetchAttachments(alice)
        assertEquals("COMPLETED", repository.getAttachmentStatus(alice).status.toString())
        val all = repository.fetchAttachments(alice)
        assertEquals(3, all.size)
        val photos = all.filter { it.name.endsWith(".jpg") }.map { it.cloudSearchId }
        repository.createMoveDemand(alice, ArrayList(photos))
        assertEquals(AttachmentDownloadState.DOWNLOADING, repository.getDemands(alice).single().status)
        val ready = repository.getDemands(alice).single()
        assertEquals(AttachmentDownloadState.READY, ready.status)
        assertTrue(ready.downloadLink!!.endsWith(".zip"))
        assertEquals(listOf("invoice-march.pdf"), repository.fetchAttachments(alice).map { it.name })
    }
}
