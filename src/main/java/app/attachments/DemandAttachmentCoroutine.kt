/*
 * Runs attachment work as suspend code chosen by mode, makes repository calls on Dispatchers.IO
 * and publishes the results to the view model's flows. Mode 0 resets one demand and clears the
 * download state of its attachments. Mode 1 fetches and formats the account's attachments and may
 * show the download intro once. Mode 2, set by the two-argument constructor, downloads a demand or
 * refreshes. Failures are logged, and only mode 1 turns them into a UI error state.
 */
package app.attachments

import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.AttachmentIntroRules
import io.solvevia.android.domain.model.ErrorFetchDataAttachment
import app.attachment.AttachmentStateHolder
import app.attachment.resetDemand
import app.data.AttachmentFetcher
import logging.LoggerHolder
import app.text.TextFormatter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DemandAttachmentCoroutine(
    private val viewModel: AttachmentsViewModel,
    private val demandId: String?,
    private val mode: Int
) {

    constructor(demandId: String?, viewModel: AttachmentsViewModel) : this(viewModel, demandId, 2)

    suspend fun run() {
        when (mode) {
            0 -> {
                try {
                    val attachmentStateHolder = AttachmentStateHolder(
                        viewModel.setup.repository,
                        viewModel.setup.storage,
                        Dispatchers.IO, 0
                    )
                    val email = viewModel.selectedAccount.email

                    withContext(Dispatchers.IO) {
                        attachmentStateHolder.resetDemand(email, demandId)
                    }

                    // If no demand has this id, no download states are reset, but demands are
                    // still refreshed and DemandUpdated is still sent.
                    viewModel.demands.firstOrNull {
                        it.demandId == demandId
                    }?.let { demand ->
                        viewModel.updateAttachments(
                            viewModel.attachments.filter {
                                // Only attachments whose cloudSearchId is listed in the demand go
                                // back to NONE.
                                demand.attachmentIds.contains(it.cloudSearchId)
                            },
                            AttachmentDownloadState.NONE,
                            true
                        )
                    }
                    viewModel.refreshDemands(false)
                    viewModel.attachmentCountFlow.value = DemandUpdated
                } catch (e: Exception) {
                    LoggerHolder.logger.logError()
                }
            }
            1 -> {
                val storage = viewModel.storage
                val attachments = viewModel.attachments
                try {
                    val attachmentFetcher = AttachmentFetcher(
                        viewModel.setup.repository,
                        Dispatchers.IO
                    )
                    val email = viewModel.selectedAccount.email
                    val fetched = withContext(Dispatchers.IO) {
                        attachmentFetcher.fetch(email)
                    }
                    // An empty fetch publishes NoAttachments and returns before setAttachments, so
                    // the view model's previous list is left as it was.
                    if (fetched.isEmpty()) {
                        viewModel.attachmentsState.value = NoAttachments
                        return
                    }
                    val formatted = fetched.map { attachment ->
                        attachment.copy(
                            mailFrom = TextFormatter.format(attachment.mailFrom, demandId),
                            mailSubject = TextFormatter.format(attachment.mailSubject, demandId),
                            name = TextFormatter.format(attachment.name, demandId)
                        )
                    }
                    // The list is set, its states are updated and it is sorted before
                    // allAttachments is copied and UpdateAttachment is published.
                    viewModel.setAttachments(formatted)
                    viewModel.updateAttachmentStates()
                    viewModel.sortAttachments()
                    viewModel.allAttachments = attachments.toList()
                    viewModel.attachmentsState.value = UpdateAttachment(
                        attachments.toList(),
                        viewModel.sortOrder.value
                    )
                    // viewModel::_onGoingDemand is passed as a property reference, so
                    // DemandsLoaded reads the value at the time it uses it rather than now.
                    viewModel.demandsFlow.value = DemandsLoaded(
                        viewModel.allAttachments,
                        viewModel.demandList,
                        viewModel::_onGoingDemand,
                        null
                    )
                    viewModel.attachmentCountFlow.value = AttachmentsLoaded

                    val introRulesJson = storage.prefs.getString(
                        "KEY_ATTACHMENT_INTRO_RULES",
                        null
                    )
                    // Gson returns null for a missing preference, which falls back to default
                    // rules.
                    val introRules = Gson().fromJson(introRulesJson, AttachmentIntroRules::class.java) ?: AttachmentIntroRules()
                    // The intro shows at most once, because hasSeenAttachment is saved as true
                    // right after. It never shows while lastRefreshTime is NO_REFRESH_TIME.
                    if (viewModel.lastRefreshTime != AttachmentsViewModel.NO_REFRESH_TIME && !introRules.hasSeenAttachment) {
                        viewModel.userFlow.value = ShowIntroDownload(viewModel.lastRefreshTime)
                        storage.setAttachmentIntroRules(
                            Gson().toJson(
                                introRules.copy(
                                    hasSeenAttachment = true
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    LoggerHolder.logger.logError()
                    // An ErrorFetchDataAttachment supplies its detail text, and other exceptions
                    // give their message, which can be null.
                    val message = if (e is ErrorFetchDataAttachment) e.detail else e.message
                    viewModel.attachmentsState.value = AttachmentsError(message)
                }
            }
            else -> {
                // Without a demand id the attachments are refreshed instead.
                demandId?.let {
                    // let returns the result of downloadDemand, so the elvis branch would also run
                    // if that result were null.
                    viewModel.downloadDemand(it)
                } ?: viewModel.refreshAttachments()
            }
        }
    }
}
