/*
 * Runs the attachment calls of one mailbox. Each call switches to the dispatcher held in e and
 * gets the stored user's token through y. It then runs an AttachmentFetchJob over this object,
 * builds an AttachmentsDemandRequest or AttachmentDemandAction on the API in b, or awaits an API
 * call directly. The fields are untyped and read through casts, so the constructor's argument
 * order is the contract, and a field of the wrong type fails with ClassCastException only when a
 * call first reads it. getRoot and the repository calls cast b to different types, so one instance
 * can serve only one of those roles.
 */
package androidx.lifecycle

import android.view.View
import androidx.viewbinding.ViewBinding
import app.account.AttachmentDemandAction
import app.account.AttachmentFetchJob
import app.account.AttachmentsDemandRequest
import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDataResponse
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.AttachmentProcessingResponse
import io.solvevia.android.data.entity.AttachmentStartResponse
import io.solvevia.android.data.entity.AttachmentStatusResponse
import io.solvevia.android.data.entity.OnGoingDemandResponse
import io.solvevia.android.domain.model.ErrorFetchDataAttachment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * A class the minified build merged from several small ones: view bindings of five views (the
 * last argument says which), holders of the repositories and services a screen passes on, a
 * provider of its first value, and App's attachment repository (b the API, c the attachment dao,
 * d the demand dao, e the IO dispatcher, y the user repository). Each role reads the fields it set.
 */
class m1_2(
    @JvmField var b: Any?,
    @JvmField var c: Any?,
    @JvmField var d: Any?,
    @JvmField var e: Any?,
    @JvmField var y: Any?,
    @JvmField val type: Int
) : ViewBinding {
    @JvmField var z: Any? = null

    /** A holder of five services, in the order given: App's attachment repository (api, account dao, stats dao,
     * dispatcher, user repository) or a screen's (subscriptions, user, preferences, context, push). */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, y: Any?) : this(b, c, d, e, y, -1)

    /** A holder of two services. */
    constructor(b: Any?, c: Any?) : this(b, c, null, null, null, -2)

    /** A binding: b is the root, c, d, e and y its views. */
    override fun getRoot(): View = b as View

    /** As a provider: its first value. */
    fun get(): Any? = b

    /* ---------- the attachment repository ---------- */

    private val api: SolveviaAPI get() = b as SolveviaAPI

    /**
     * e is read afresh on each call, so it must hold a CoroutineDispatcher before any repository
     * call is made.
     */
    private val dispatcher: CoroutineDispatcher get() = e as CoroutineDispatcher

    /** Throws NullPointerException when no user is stored: every call below needs one. */
    private suspend fun token(): String = (y as UserRepository).loadUser()!!.token

    /** Asks the backend to index the mailbox's attachments. */
    suspend fun startFetchAttachments(email: String): AttachmentStartResponse =
        withContext(dispatcher) { AttachmentFetchJob(this@m1_2, token(), email, 2).invoke() as AttachmentStartResponse }

    /**
     * The three fetch-job wrappers pair the job's last argument 0 with status, 1 with reset and 2
     * with start; reset drops the job's result.
     */
    suspend fun resetFetchAttachments(email: String) {
        withContext(dispatcher) { AttachmentFetchJob(this@m1_2, token(), email, 1).invoke() }
    }

    /** The indexing state of a mailbox, by account id or email. */
    suspend fun getAttachmentStatus(id: String): AttachmentStatusResponse =
        withContext(dispatcher) { AttachmentFetchJob(this@m1_2, token(), id, 0).invoke() as AttachmentStatusResponse }

    /**
     * Every attachment of the mailbox, page after page until the cursor comes back empty; a page not done
     * fails the whole fetch with its status.
     */
    suspend fun fetchAttachments(email: String): List<Attachment> = withContext(dispatcher) {
        // The token is read once, so every page uses the same one and a missing user fails before
        // any request is made.
        val token = token()
        val result = ArrayList<Attachment>()
        // The first request sends the literal cursor initial, and each later request sends the
        // cursor the previous page returned.
        var cursor = "initial"
        do {
            val page: AttachmentDataResponse = api.fetchAttachmentData(token, email, cursor).await()
            // A page with done false aborts the whole fetch and discards the pages already
            // gathered, so no partial list is returned.
            if (!page.done) throw ErrorFetchDataAttachment(page.status)
            result.addAll(page.attachmentsData.attachments)
            cursor = page.attachmentsData.cursor
        } while (cursor.isNotEmpty())
        result
    }

    /** A zip of the given attachments (cloudSearchIds). */
    suspend fun createDownloadDemand(email: String, ids: ArrayList<String>) {
        // The call returns Unit, so whatever createDownloadDemand yields is dropped.
        withContext(dispatcher) { AttachmentsDemandRequest(api, token(), email, ids).createDownloadDemand() }
    }

    /** A zip of the given attachments, whose mails then go to the trash. */
    suspend fun createMoveDemand(email: String, ids: ArrayList<String>) {
        withContext(dispatcher) { AttachmentsDemandRequest(api, token(), email, ids).createMoveDemand() }
    }

    /**
     * Unlike createMoveDemand, this hands the processing response back to the caller.
     */
    suspend fun moveDemandEmailsToTrash(email: String, demandId: String): AttachmentProcessingResponse =
        withContext(dispatcher) { AttachmentDemandAction(api, token(), email, demandId).moveDemandEmailsToTrash() }

    /**
     * The call returns Unit, so whatever abort yields is dropped.
     */
    suspend fun abortDemand(email: String, demandId: String) {
        withContext(dispatcher) { AttachmentDemandAction(api, token(), email, demandId).abort() }
    }

    /** The mailbox's demands as the backend lists them. */
    suspend fun getDemands(email: String): List<AttachmentDemand> =
        withContext(dispatcher) { api.getAttachmentActions(token(), email).await().attachmentsActionsData.demands }

    /** The demand under way (or the last one) of an account. */
    suspend fun getOnGoingDemand(accountId: String): OnGoingDemandResponse =
        withContext(dispatcher) { api.getAttachmentActionsStatus(token(), accountId).await() }
}
