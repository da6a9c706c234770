/*
 * Handles no-argument callbacks from the attachments screen, chosen by mode. Each one changes view
 * model state or starts work in its scope. The modes clear the processed state, show duplicates as
 * linked attachments, reset the count state, toggle selection of enabled items, uncheck all, run
 * the footer's move action and load the checked files.
 */
package app.attachments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AttachmentViewAction(
    private val viewModel: AttachmentsViewModel,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> viewModel.userFlow.value = ProcessedState
            1 -> {
                val linkedAttachmentState = ShowLinkedAttachment(
                    viewModel.findDuplicateAttachments()
                )
                viewModel.linkedAttachmentsFlow.value = linkedAttachmentState
            }
            2 -> viewModel.attachmentCountFlow.value = AttachmentCountState
            3 -> {
                val attachments = viewModel.attachments
                // If every enabled item is checked they all get unchecked, and otherwise they all
                // get checked, while disabled items keep their flag. Example: enabled [checked,
                // unchecked] gives isAllChecked false, so both become checked. With no enabled
                // items all() is true and nothing changes.
                val isAllChecked = attachments.toList()
                    .filter {
                        it.isEnabled
                    }
                    .all {
                        it.isChecked
                    }

                viewModel.setAttachments(
                    attachments.map { attachment ->
                        when {
                            attachment.isEnabled -> attachment.copy(isChecked = !isAllChecked)
                            else -> attachment
                        }
                    }
                )

                viewModel.attachmentsState.value = UpdateAttachment(
                    attachments.toList(), viewModel.sortOrder.value
                )
            }
            4 -> viewModel.uncheckAll()
            5 -> {
                // The footer's move to the trash (TaggedCallback 15): an open dialog is hidden, then the move of
                // the checked files is asked (its confirmation first, unless turned off).
                if (viewModel.getCheckedAttachments().isNotEmpty()) {
                    // Both calls run in order in one coroutine, so the ongoing demand is published
                    // before the account action starts.
                    viewModel.viewModelScope.launch {
                        viewModel.publishOnGoingDemand()
                        AccountActionCoroutine(3, viewModel).run()
                    }
                }
            }
            6 -> {
                if (viewModel.getCheckedAttachments().isNotEmpty()) {
                    when {
                        // Equality is allowed. With maxSelected 10, ten checked files load, while
                        // eleven publish MaxSelected(10).
                        viewModel.getCheckedAttachments().size > viewModel.maxSelected -> {
                            viewModel.attachmentCountFlow.value =
                                MaxSelected(viewModel.maxSelected)
                        }
                        else -> {
                            // The checked list is taken before launch, so checks changed later do
                            // not alter what gets loaded.
                            val checkedAttachments = viewModel.getCheckedAttachments()
                            viewModel.viewModelScope.launch {
                                viewModel.loadAttachments(checkedAttachments)
                            }
                        }
                    }
                }
            }
            else -> {
                viewModel.uncheckAll()
                viewModel.userFlow.value = ProcessedState
            }
        }
    }
}
