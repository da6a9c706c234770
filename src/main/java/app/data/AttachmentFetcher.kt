package app.data

import androidx.lifecycle.m1_2
import app.attachment.api
import app.attachment.token
import app.util2.await
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.domain.model.ErrorFetchDataAttachment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Every attachment of a scanned mailbox, page by page until the server's cursor is empty. */
class AttachmentFetcher(private val repository: m1_2, private val dispatcher: CoroutineDispatcher) {

    suspend fun fetch(email: String): List<Attachment> = withContext(dispatcher) {
        val token = repository.token()
        val result = ArrayList<Attachment>()
        var cursor = "initial"
        do {
            val page = repository.api.fetchAttachmentData(token, email, cursor).await()
            // A page that is not done fails the whole fetch with its status.
            if (!page.done) throw ErrorFetchDataAttachment(page.status)
            // Rebuilt through the constructor: Gson leaves the local fields (checked, state,
            // enabled) unset instead of at their defaults.
            page.attachmentsData.attachments.mapTo(result) {
                Attachment(it.id, it.contentTypes, it.mailFrom, it.mailSubject, it.mailUid, it.mailReceivedAt,
                    it.name, it.size, it.cloudSearchId, it.boxPath, it.couldBeDeleted)
            }
            cursor = page.attachmentsData.cursor
        } while (cursor.isNotEmpty())
        result
    }
}
