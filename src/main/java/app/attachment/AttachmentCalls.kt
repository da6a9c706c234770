/*
 * Wraps the attachment endpoints of SolveviaAPI as suspending functions on the use case and holder
 * types. Every call first resolves the signed-in user's token, from the given storage or else from
 * the repository's user store, then invokes the endpoint and suspends in await until it yields.
 * The api and token helpers cast the repository's fields, so a field of another type throws
 * ClassCastException, and token throws NullPointerException while no user is loaded.
 */
package app.attachment

import androidx.lifecycle.m1_2
import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDemandActionBody
import io.solvevia.android.data.entity.AttachmentProcessingResponse
import io.solvevia.android.data.entity.AttachmentStartResponse
import io.solvevia.android.data.entity.AttachmentStatusResponse
import io.solvevia.android.data.entity.AttachmentsActionBody
import repository.UserRepository

/* The attachment calls of the use cases, on the repository's API (App's data sync holder: b the API, y the users). */

internal val m1_2.api get() = b as SolveviaAPI

/** The token of the signed-in user (of [storage], else of the repository's); throws while none. */
internal suspend fun m1_2.token(storage: UserRepository? = null): String =
    (storage ?: y as UserRepository).loadUser()!!.token

/** Asks the mails of [checked] moved to the trash (a move demand). */
suspend fun AttachmentSetup.moveToTrash(checked: List<Attachment>, email: String) {
    // Sends the cloudSearchId of each checked attachment; an empty list still sends the demand,
    // with no ids.
    repository.api.createMoveDemand(repository.token(storage), email, AttachmentsActionBody(checked.map { it.cloudSearchId })).await()
}

/** Asks a zip of [checked] (a download demand). */
suspend fun AttachmentSetup.download(checked: List<Attachment>, email: String) {
    repository.api.createDownloadDemand(repository.token(storage), email, AttachmentsActionBody(checked.map { it.cloudSearchId })).await()
}

/** The scan status of the mailbox [email]. */
suspend fun AttachmentSetup.status(email: String): AttachmentStatusResponse =
    repository.api.getAttachmentStatus(repository.token(storage), email).await()

/** Moves the mails of the ready demand [demandId] to the trash. */
suspend operator fun AttachmentStateHolder.invoke(email: String, demandId: String): AttachmentProcessingResponse =
    repository.api.moveDemandEmailsToTrash(repository.token(storage), email, AttachmentDemandActionBody(demandId)).await()

/** Aborts (or deletes) the demand [demandId]. */
suspend fun AttachmentStateHolder.resetDemand(email: String, demandId: String?) {
    // A null demandId still makes the call, with an empty id in the body.
    repository.api.abortAttachmentDemand(repository.token(storage), email, AttachmentDemandActionBody(demandId ?: "")).await()
}

/** Asks the scan of the mailbox [email] to start. */
suspend fun AttachmentConfig.start(email: String): AttachmentStartResponse =
    repository.api.startFetchAttachment(repository.token(storage), email).await()

/** Asks the scan of the mailbox [email] to start over. */
suspend fun AttachmentConfig.reset(email: String) {
    // Unlike start, the reset response is discarded.
    repository.api.resetFetchAttachment(repository.token(storage), email).await()
}
