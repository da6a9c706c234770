/*
 * Fetches the account's attachment demands, filters them by status and use case, hands the
 * survivors to ComponentHolder2 oldest first, then returns what demandDao loads.
 */
package app.account

import app.util2.l
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.DemandUseCase
import io.solvevia.android.data.entity.OnGoingDemandResponse
import app.cleaning.ComponentHolder2
import repository.UserRepository

class AttachmentDemandsLoader(
    private val api: SolveviaAPI,
    private val userRepository: UserRepository,
    private val demandDao: ComponentHolder2,
    private val accountId: String
) {
    /**
     * The token is looked up on every call, so a null user makes !! throw a NullPointerException.
     */
    suspend fun attachmentActionsStatus(): OnGoingDemandResponse =
        api.getAttachmentActionsStatus(userRepository.loadUser()!!.token, accountId).l()

    suspend fun loadDemands(): List<AttachmentDemand> {

        val attachments = api.getAttachmentActions(
            userRepository.loadUser()!!.token,
            accountId
        ).l().attachmentsActionsData.demands

        // A FAILED or ABORTED_BY_USER demand is dropped here even when it is a zip demand, before
        // the use-case filter runs.
        val listWithoutFailedAction =
            attachments.filter { it.status != AttachmentDownloadState.FAILED && it.status != AttachmentDownloadState.ABORTED_BY_USER }

        // Keep zip demands, and trash demands that already have a download link
        val listOfNotDownload =
            listWithoutFailedAction.filter { it.useCase == DemandUseCase.CREATE_ZIP_FILE || it.downloadLink != null && (it.useCase == DemandUseCase.MOVE_TO_TRASH || it.useCase == DemandUseCase.DEMAND_TO_TRASH) }
        // Sorting by createdAt happens before the hand-off, so replaceAll receives the demands
        // oldest first.
        ComponentHolder2.replaceAll(demandDao,
            listOfNotDownload.sortedBy { it.createdAt }
        )

        // The result comes from loadAll on demandDao, not from the filtered list directly.
        return demandDao.loadAll()
    }
}
