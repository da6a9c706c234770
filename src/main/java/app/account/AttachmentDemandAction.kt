/*
 * Both methods act on one existing attachment demand, sending the held token and account id plus a
 * body holding only demandId to a SolveviaAPI endpoint, then calling l() on the response.
 */
package app.account

import app.util2.l
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.AttachmentDemandActionBody
import io.solvevia.android.data.entity.AttachmentProcessingResponse

class AttachmentDemandAction(
    private val api: SolveviaAPI,
    private val token: String,
    private val accountId: String,
    private val demandId: String
) {

    /**
     * Unlike abort, this yields an AttachmentProcessingResponse for the trash move.
     */
    suspend fun moveDemandEmailsToTrash(): AttachmentProcessingResponse =
        api.moveDemandEmailsToTrash(
            token,
            accountId,
            AttachmentDemandActionBody(demandId)
        ).l()

    suspend fun abort(): Unit =
        api.abortAttachmentDemand(
            token,
            accountId,
            AttachmentDemandActionBody(demandId)
        ).l()
}
