/*
 * Builds a fresh AttachmentConfig from its four constructor values on every refresh call, then
 * resets and starts it for the given address.
 */
package app.attachments

import androidx.lifecycle.m1_2
import app.attachment.AttachmentConfig
import app.attachment.reset
import app.attachment.start
import kotlinx.coroutines.CoroutineDispatcher
import repository.UserRepository

/** Starts the scan of a mailbox over (a stalled scan): reset, then start. */
class AttachmentRefresher(
    private val repository: m1_2,
    private val storage: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val variant: Int
) {
    suspend fun refresh(email: String) {
        val config = AttachmentConfig(repository, storage, dispatcher, variant)
        // Both calls suspend in sequence on the same config, so reset has completed before start
        // begins.
        config.reset(email)
        config.start(email)
    }
}
