/*
 * Compose bodies behind AppUtils' attachment methods: the effects request the scan and relay its
 * progress, then either a message or the file list is drawn, and the list's footer goes back
 * through AppUtils.AttachmentSection. The header callback gets 0.0 once when the message or the
 * list first appears.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.attachment.download.AttachmentItemsLambda
import app.attachment3.AttachmentOrder
import app.attachments.AttachmentEventHandler
import app.attachments.AttachmentUpdateAction
import app.attachments.AttachmentViewAction
import app.attachments.AttachmentsError
import app.attachments.AttachmentsUiState
import app.attachments.AttachmentsViewModel
import app.attachments.Loading
import app.attachments.ProgressLambda
import app.attachments2.AttachmentFiltersKt
import app.callbacks2.TaggedCallback
import io.solvevia.android.R
import io.solvevia.android.data.entity.Attachment
import tracking.Analytics

/** AppUtils.AttachmentFooter's effects: the mailbox's scan asked once the user is known, its progress in the header. */
@Composable
fun FilesTabEffects(viewModel: AttachmentsViewModel, onProgress: ProgressLambda, state: AttachmentsUiState) {
    // No error: kind 2 asks the scan status, polled until the list comes.
    LaunchedEffect(Unit) {
        // The user is loaded before the scan is requested because both run in order in one
        // coroutine; the Unit key limits this to once per entry into composition.
        viewModel.loadUser()
        AttachmentEventHandler(2, viewModel).invoke(null)
    }
    // Keyed on state, so the effect restarts when a new state value arrives; only Loading forwards
    // its progression, and an equal state does not fire again.
    LaunchedEffect(state) { if (state is Loading) onProgress(state.progression) }
}

/** AppUtils.AttachmentFooter's body when no list comes: the empty mailbox's "0 files" or the error's message; the header leaves its scan as for a list ([onShown]). */
@Composable
fun FilesTabMessage(state: AttachmentsUiState, onShown: ProgressLambda) {
    // Sends 0.0 once on entry, just as FileList does.
    LaunchedEffect(Unit) { onShown(0.0) }
    // A null error message shows as empty text; every state that is not an error shows the count
    // string with 0.
    Text(if (state is AttachmentsError) state.message.orEmpty() else stringResource(R.string.attachment_inbox_files_count, 0))
}

/**
 * AppUtils.AttachmentList's body: the sort and filter chips ([onChip], showing [order]), the rows (a row's check box
 * hands its index and state to [onCheck]) and the footer (AppUtils.AttachmentSection) on the checked files; [onShown]
 * puts the header on its inbox picker.
 */
@Composable
fun FileList(
    attachments: List<Attachment>, order: AttachmentOrder, onShown: ProgressLambda, onCheck: AttachmentUpdateAction,
    onChip: AttachmentEventHandler, onSelectAll: AttachmentViewAction, onDownload: AttachmentViewAction,
    onMoveToTrash: AttachmentViewAction, analytics: Analytics,
) {
    LaunchedEffect(Unit) { onShown(0.0) }
    Column {
        AttachmentFiltersKt.SortSheetContent(onChip, order, q0.o_2.w(currentComposer), 0)
        // weight(1f) gives the rows the height left between the chips and the footer, so the
        // footer stays on screen however long the list is.
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by index only, and a new AttachmentItemsLambda is built for each row
            // on every composition.
            items(attachments.size) { AttachmentItemsLambda(attachments, onCheck, 0, attachments).invoke(this, it, currentComposer, 0) }
        }
        // With no file checked, or with an empty list, enabled is false and only select all can be
        // tapped.
        AppUtils.AttachmentSection(attachments.any { it.isChecked }, onSelectAll, onDownload, onMoveToTrash, analytics, q0.o_2.w(currentComposer), 0)
    }
}

/** AppUtils.AttachmentSection's buttons: select all, then (with a file checked, [enabled]) download or move to the trash; each tap is tracked. */
@Composable
fun FooterButtons(enabled: Boolean, onSelectAll: AttachmentViewAction, onDownload: AttachmentViewAction, onMoveToTrash: AttachmentViewAction, analytics: Analytics) {
    Row(Modifier.fillMaxWidth()) {
        // Select all has no enabled argument, so it stays tappable when nothing is checked; each
        // button builds its TaggedCallback when it is tapped.
        TextButton(onClick = { TaggedCallback(16, analytics, onSelectAll).invoke() }) { Text(stringResource(R.string.fab_select_all)) }
        TextButton(onClick = { TaggedCallback(14, analytics, onDownload).invoke() }, enabled = enabled) {
            Text(stringResource(R.string.attachment_footer_download))
        }
        TextButton(onClick = { TaggedCallback(15, analytics, onMoveToTrash).invoke() }, enabled = enabled) {
            Text(stringResource(R.string.attachment_footer_trash))
        }
    }
}
