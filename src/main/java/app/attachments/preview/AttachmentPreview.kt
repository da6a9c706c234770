package app.attachments.preview

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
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
}
