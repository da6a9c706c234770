// Stand-in body of r_2's files tab: asks the scan when first shown, keeps the tab's header (scan progress, then the
// inbox picker) in step with the list state, and draws the chip row of sorts and filters over the attachments' rows
// (AttachmentItemsLambda's row: AttachmentRowLambda, its check box checking the item). Also the downloads tab's body
// (MultiContentLambda kind 3): the demands as AttachmentDemandLambda draws them.
package c0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.attachment.download.AttachmentDemandLambda
import app.attachment.download.AttachmentItemsLambda
import app.attachments.AttachmentEventHandler
import app.attachments.AttachmentFragment
import app.attachments.AttachmentUpdateAction
import app.attachments.Loading
import app.attachments.UiEventsDownload
import app.attachments.UpdateAttachment
import app.attachments.UpdateDemand
import app.attachments2.AttachmentFiltersKt

object r_2Files {
    /** A chip hands its type to the tab's event handler (kind 3), which opens its sort or filter sheet. */
    @JvmStatic
    @Composable
    fun a(owner: Any?, state: Any?) {
        val fragment = owner as AttachmentFragment
        val viewModel = fragment.getViewModel()
        val attachments = (state as? UpdateAttachment)?.attachments ?: emptyList()
        // Once the user's mailbox is known, the scan status is asked (no error: kind 2), which polls it until the list comes.
        LaunchedEffect(Unit) {
            viewModel.loadUser()
            AttachmentEventHandler(2, viewModel).invoke(null)
        }
        LaunchedEffect(state) {
            when (state) {
                is Loading -> AttachmentFragment.showScanProgress(fragment, state.progression)
                is UpdateAttachment -> AttachmentFragment.showSelectInbox(fragment)
                else -> {}
            }
        }
        Column {
            AttachmentFiltersKt.SortSheetContent(AttachmentEventHandler(3, viewModel), viewModel.sortOrder.value, q0.o_2.w(currentComposer), 0)
            // A row's check box hands its index and state to AttachmentUpdateAction mode 0 (the item checked in place).
            val check = AttachmentUpdateAction(viewModel, 0)
            LazyColumn { items(attachments.size) { AttachmentItemsLambda(attachments, check, 0, attachments).invoke(this, it, currentComposer, 0) } }
        }
    }

    /** The downloads tab: each demand of the mailbox (the one being zipped as its card, the others as rows). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun downloads(state: Any?, events: Any?) {
        val update = state as? UpdateDemand ?: return
        val demands = update.demands as List<io.solvevia.android.data.entity.Attachment>
        val onGoing = update.onGoingDemand.get()
        LazyColumn {
            items(demands.size) {
                AttachmentDemandLambda(0, update.demand, onGoing, demands, update.attachments, events as UiEventsDownload).invoke(this, it, currentComposer, 0)
            }
        }
    }
}
