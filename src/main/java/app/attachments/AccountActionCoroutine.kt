/*
 * Runs one of several suspending account actions on an AttachmentsViewModel, chosen by the index
 * given at construction: loading the user, refreshing demands, deciding on a move confirmation,
 * opening the mailbox sheet, or refreshing attachments for the selected account. No branch returns
 * a value; each writes its outcome into the view model's state, so callers launch run() in a
 * coroutine scope and the UI reacts to userState or the checked flags.
 */
package app.attachments

import app.dispatch4.DebugLogger
import app.feedback.toggleAllChecked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AccountActionCoroutine(
    val caseIndex: Int,
    val viewModel: AttachmentsViewModel
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> viewModel.loadUser()
            1 -> {
                // Demands are refreshed first and every checked flag is cleared after, in that
                // order.
                viewModel.refreshDemands(true)
                viewModel.toggleAllChecked(false)
            }
            2 -> viewModel.refreshDemands(false)
            3 -> {
                try {
                    // Until this preference is set, a confirmation listing the checked attachments
                    // and the distinct duplicates is shown, and the return skips the refresh; once
                    // it is set, attachments are refreshed directly.
                    val hasBlocked = viewModel.repository.prefs.getBoolean("KEY_HAS_BLOCKED_MOVE_ATTACHMENT_CONFIRMATION", false)
                    if (!hasBlocked) {
                        val duplicates = viewModel.findDuplicateAttachments()
                        viewModel.userState.value = ShowMoveConfirmation(viewModel.getCheckedAttachments(), duplicates.toSet().toList(), null)
                        return
                    }
                    viewModel.refreshAttachments()
                } catch (e: Exception) {
                    DebugLogger.log()
                }
            }
            4 -> {
                val user = viewModel.session.storage.loadUser()
                viewModel.userState.value = ShowMailboxesBottomSheet(user.accounts, viewModel.selectedAccount)
            }
            else -> {
                try {
                    // Every index above 4 ends here. The refresh runs on the IO dispatcher, then
                    // after a 2000 ms pause every attachment is marked checked; a failure in
                    // either step is only logged.
                    val refresher = AttachmentRefresher(viewModel.session.repository, viewModel.session.storage, Dispatchers.IO, 0)
                    val email = viewModel.selectedAccount.email
                    withContext(Dispatchers.IO) {
                        refresher.refresh(email)
                    }
                    delay(2000)
                    viewModel.toggleAllChecked(true)
                } catch (e: Exception) {
                    DebugLogger.log()
                }
            }
        }
    }
}
