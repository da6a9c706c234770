/*
 * Runs one of two attachment calls as a coroutine block, picked by kind.
 */
package app.attachment

import kotlinx.coroutines.CoroutineScope

/**
 * One suspending attachment call out of a set, chosen by [kind]: 8 reads the scan status of the
 * mailbox [email] (holder an AttachmentSetup), 10 asks the scan to start (holder an
 * AttachmentConfig).
 */
class AttachmentTask<T>(
    private val holder: Any,
    private val email: String,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> T {

    /**
     * The result is cast to T unchecked, so a mismatched T fails only where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        // A holder of another type throws ClassCastException.
        8 -> (holder as AttachmentSetup).status(email)
        10 -> (holder as AttachmentConfig).start(email)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
