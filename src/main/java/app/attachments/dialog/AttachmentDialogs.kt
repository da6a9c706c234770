package app.attachments.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.attachments.AttachmentEvent
import app.attachments.ProcessedState
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.Analytics

/** The attachment tab's information dialog. */
object AttachmentDialogs {
    /** [title], [message] and one button labelled [action]; the button or a dismiss closes it through [userState]. */
    @JvmStatic
    @Composable
    fun InfoDialogContent(
        analytics: Analytics,
        title: String,
        message: String,
        action: String,
        headerState: MutableState<Boolean>,
        userState: MutableStateFlow<AttachmentEvent>,
        bodyState: MutableState<Boolean>,
        footerState: MutableState<Boolean>,
    ) {
        val close = { userState.value = ProcessedState }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { if (footerState.value) TextButton(onClick = close) { Text(action) } },
            title = if (headerState.value) ({ Text(title) }) else null,
            text = if (bodyState.value) ({ Text(message) }) else null,
        )
    }
}
