/*
 * Draws two alert dialogs for a ready zip demand, each with an open button and a close button,
 * texts from resources and actions from the caller's callbacks. The preview clears the shared
 * userState flow itself when opening, whereas the download-ready card leaves all closing to
 * onClose. The card also has a button that fetches the zip without closing anything.
 */
package app.attachments.preview

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.attachments.AttachmentViewAction
import app.callbacks2.TaggedCallback
import app.attachments.AttachmentEvent
import app.attachments.ProcessedState
import io.solvevia.android.R
import io.solvevia.android.data.entity.AttachmentDemand
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.Analytics

/** The preview of a ready zip demand: how many attachments it holds, open (its download link) or close. */
object AttachmentPreview {
    /** [onOpen] opens the attachment and closes the preview through [userState]; [onDismiss] closes it. */
    @JvmStatic
    @Composable
    fun PreviewDialogContent(
        analytics: Analytics,
        attachment: AttachmentDemand,
        onOpen: () -> Unit,
        onDismiss: () -> Unit,
        userState: MutableStateFlow<AttachmentEvent>,
    ) {
        // Opening runs onOpen before ProcessedState is written. The close button and a dismiss
        // request call onDismiss alone and leave userState untouched.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onOpen(); userState.value = ProcessedState }) {
                    Text(stringResource(R.string.attachment_download_ready_subtitle_cta_open))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.attachment_download_ready_subtitle_cta_close)) }
            },
            title = { Text(stringResource(R.string.attachment_download_ready_subtitle_1)) },
            text = { Text(stringResource(R.string.attachment_download_ready_subtitle_2)) },
        )
    }

    /**
     * The card of a zip demand just made ready: how many files it holds, [onDownload] fetches it (its link),
     * [onOpen] goes on to it once the card is closed, close ([onClose]) only dismisses.
     */
    @JvmStatic
    @Composable
    fun DownloadReadyContent(
        analytics: Analytics,
        demand: AttachmentDemand,
        onDownload: () -> Any?,
        onOpen: () -> Any?,
        onClose: AttachmentViewAction,
    ) {
        // A missing zip count falls back to the number of ids. For example, null with 4 ids gives
        // 4, while a count of 6 is used as is, whatever the ids.
        val count = demand.zipNumberOfAttachments ?: demand.attachmentIds.size
        // The open button calls onClose first and then onOpen, so the card is gone before the
        // demand opens. A dismiss request calls onClose directly; the close button goes through
        // TaggedCallback with tag 3.
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                TextButton(onClick = { onClose(); onOpen() }) {
                    Text(stringResource(R.string.attachment_download_ready_subtitle_cta_open))
                }
            },
            dismissButton = {
                TextButton(onClick = { TaggedCallback(3, analytics, onClose).invoke() }) {
                    Text(stringResource(R.string.attachment_download_ready_subtitle_cta_close))
                }
            },
            title = { Text(pluralStringResource(R.plurals.attachment_download_ready_title, count, count)) },
            text = {
                Column {
                    Text(stringResource(R.string.attachment_download_ready_subtitle_1))
                    Text(stringResource(R.string.attachment_download_ready_subtitle_2))
                    // Download now calls onDownload and drops its result; the card stays open.
                    TextButton(onClick = { onDownload() }) { Text(stringResource(R.string.attachment_download_download_now)) }
                }
            },
        )
    }
}
