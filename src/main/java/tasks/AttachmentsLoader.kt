/*
 * A suspending block that reads its three untyped arguments according to kind and casts them to
 * the types that kind needs. It then passes them to a single call and returns that call's result.
 */
package tasks

import app.attachment.AttachmentSetup
import app.attachment.download
import io.solvevia.android.data.entity.Attachment
import kotlinx.coroutines.CoroutineScope

/**
 * One suspending block out of a set, chosen by [kind]: 3 asks a zip of the attachments [second]
 * of the mailbox [third] through the use case [first]; 12 stores the subscriptions [second] with the action state
 * [third] through the repository [first] (sort later).
 */
class AttachmentsLoader(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The cast checks only that the value is a List, not its elements. A wrong argument for
        // the kind fails when the block is invoked, and an unknown kind throws
        // IllegalArgumentException at that point, not at construction.
        3 -> (first as AttachmentSetup).download(second as List<Attachment>, third as String)
        12 -> (first as repositories.SubscriptionsRepository).updateActionState(second as List<io.solvevia.android.data.entity.Subscription>, third as io.solvevia.android.data.entity.SubscriptionActionState)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
