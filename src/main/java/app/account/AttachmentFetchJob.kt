/*
 * Sends one attachment request for an account and attachment through the API client held by
 * apiOwner, picking the endpoint by action and returning the result of call.
 */
package app.account

import androidx.lifecycle.m1_2
import app.util2.call
import io.solvevia.android.data.api.SolveviaAPI

class AttachmentFetchJob(
    val apiOwner: m1_2,
    private val accountId: String,
    private val attachmentId: String,
    private val action: Int
) {
    suspend operator fun invoke(): Any? {
        // apiOwner.b holds the API client
        with(apiOwner.b as SolveviaAPI) {
            // Any action other than 0 or 1, such as 2 or -1, starts a fetch.
            return when(action) {
                1 -> call(resetFetchAttachment(accountId, attachmentId))
                0 -> call(getAttachmentStatus(accountId, attachmentId))
                else -> call(startFetchAttachment(accountId, attachmentId))
            }
        }
    }
}
