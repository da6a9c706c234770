/*
 * Handles two-argument callbacks from the attachments screen, chosen by mode, and writes straight
 * into the view model. Mode 0 sets one attachment's checked flag, mode 1 stores a preference and
 * starts a demand download or refresh, and other modes pass a demand's status on in a coroutine.
 */
package app.attachments

import androidx.lifecycle.viewModelScope
import logging.LoggerHolder
import kotlinx.coroutines.launch

class AttachmentUpdateAction(
    private val viewModel: AttachmentsViewModel,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(
        first: Any?,
        second: Any?
    ) {
        when (mode) {
            0 -> {
                // The arguments are cast without checks, so a non-Number first argument or an
                // index outside the list throws here.
                val index = (first as Number).toInt()
                val data = second as Boolean
                viewModel.attachments[index] = viewModel.attachments[index].copy(isChecked = data)

                viewModel.attachmentsState.value =
                    UpdateAttachment(
                        viewModel.attachments.toList(),
                        viewModel.sortOrder.value
                    )
            }
            1 -> {
                val data = first as Boolean
                // This constructor selects mode 2 of DemandAttachmentCoroutine, which downloads
                // this demand or refreshes when the id is null.
                val demandId = second as String?
                try {
                    viewModel.userFlow.value = ProcessedState
                    viewModel.storage.apply {
                        val editor = prefs.edit()

                        editor.putBoolean(
                            "KEY_HAS_BLOCKED_MOVE_ATTACHMENT_CONFIRMATION",
                            data
                        )
                        editor.apply()
                    }
                    // The catch covers only the calls made here, because the launched coroutine's
                    // work runs later, outside this try.
                    viewModel.viewModelScope.launch {
                        DemandAttachmentCoroutine(
                            demandId,
                            viewModel
                        ).run()
                    }
                } catch (e: Exception) {
                    LoggerHolder.logger.logError()
                }

            }
            else -> {
                val demandId = first as String
                val data = second as Boolean
                viewModel.viewModelScope.launch {
                    // The callback passes the id first, but handleDemandStatus takes the flag
                    // first.
                    viewModel.handleDemandStatus(data, demandId)
                }
            }
        }
    }
}
