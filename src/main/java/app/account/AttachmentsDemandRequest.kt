/*
 * Both methods start a new bulk demand for one account: each sends the same demandIds list,
 * wrapped in AttachmentsActionBody, with the held token to a SolveviaAPI endpoint, one for
 * download and one for move.
 */
package app.account

import app.util2.l
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.AttachmentsActionBody

import java.util.ArrayList

class AttachmentsDemandRequest(
    private val api: SolveviaAPI,
    private val token: String,
    private val accountId: String,
    private val demandIds: ArrayList<String>
) {
    suspend fun createDownloadDemand(): Unit =
        api.createDownloadDemand(
            token,
            accountId,
            AttachmentsActionBody(demandIds)
        ).l()

    suspend fun createMoveDemand(): Unit =
        api.createMoveDemand(
            token,
            accountId,
            AttachmentsActionBody(demandIds)
        ).l()

}
