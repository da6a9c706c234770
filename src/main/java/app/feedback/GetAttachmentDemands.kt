/*
 * Fetches a mailbox's attachment demands from the API on the given dispatcher, drops the ones not
 * meant to be shown and orders the rest by creation time.
 */
package app.feedback

import androidx.lifecycle.m1_2
import app.attachment.api
import app.attachment.token
import app.util2.await
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.DemandUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The demands (zips, trash moves) of a mailbox, oldest first. */
class GetAttachmentDemands(private val repository: m1_2, private val dispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(email: String): List<AttachmentDemand> = withContext(dispatcher) {
        // A failure of the request or of the await propagates to the caller. Example: a zip demand
        // with no link is kept, a trash demand with no link is dropped, and demands created at 5
        // and 3 come back as 3, then 5.
        val demands = repository.api.getAttachmentActions(repository.token(), email).await().attachmentsActionsData.demands
        // Failed and user-aborted demands are not shown; trash demands only once they have a link.
        demands
            .filter { it.status != AttachmentDownloadState.FAILED && it.status != AttachmentDownloadState.ABORTED_BY_USER }
            .filter { it.useCase == DemandUseCase.CREATE_ZIP_FILE || it.downloadLink != null }
            .sortedBy { it.createdAt }
    }
}
