/*
 * Builds two Material alert dialogs for the attachment tab from plain values, flags and callbacks
 * supplied by the caller. The info dialog keeps no state of its own: closing it is a write of
 * ProcessedState to the shared userState flow, and three boolean states choose which parts appear.
 * The delete popup keeps only its checkbox value locally and leaves deleting, closing, cancelling
 * and listing the other files to the callbacks it receives.
 */
package app.attachments.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.material3.Checkbox
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.attachments.AttachmentUpdateAction
import app.attachments.AttachmentViewAction
import app.callbacks2.TaggedCallback
import io.solvevia.android.R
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
        // The button and a dismiss request share this lambda, so either way the flow returns to
        // ProcessedState.
        val close = { userState.value = ProcessedState }
        // When headerState or bodyState is false, the title or text slot is null and left out.
        // When footerState is false, the required confirm slot still exists but draws nothing.
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { if (footerState.value) TextButton(onClick = close) { Text(action) } },
            title = if (headerState.value) ({ Text(title) }) else null,
            text = if (bodyState.value) ({ Text(message) }) else null,
        )
    }

    /**
     * The move-to-trash confirmation for [attachments]: with [otherAttachments] (files of the same mails) it counts
     * them and offers [onSeeOthers]; validating hands [onDelete] the "don't show again" choice and [id].
     */
    @JvmStatic
    @Composable
    fun DeletePopup(
        analytics: Analytics,
        attachments: List<*>,
        otherAttachments: List<*>,
        id: String?,
        onDelete: AttachmentUpdateAction,
        onClose: AttachmentViewAction,
        onSeeOthers: AttachmentViewAction,
        onCancel: AttachmentViewAction,
    ) {
        // The value is remembered, so the choice survives recompositions of the popup but starts
        // unchecked each time the popup enters composition.
        val noShow = remember { mutableStateOf(false) }
        // A dismiss request goes straight to onClose, while the cancel button goes through
        // TaggedCallback with tag 5. The title counts attachments.size; for example, 2 files
        // select the plural form for 2.
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                TextButton(onClick = { onDelete(noShow.value, id) }) {
                    // Validating passes the current checkbox value and id, which may be null, to
                    // onDelete; the popup closes nothing by itself.
                    Text(stringResource(R.string.attachment_popup_delete_cta_validate))
                }
            },
            dismissButton = {
                TextButton(onClick = { TaggedCallback(5, analytics, onCancel).invoke() }) {
                    Text(stringResource(R.string.attachment_popup_delete_cta_cancel))
                }
            },
            title = { Text(pluralStringResource(R.plurals.attachment_popup_delete_title, attachments.size, attachments.size)) },
            text = {
                androidx.compose.foundation.layout.Column {
                    // When there are no other files, the subtitle is the fixed string; for
                    // example, 3 other files give the plural form for 3.
                    Text(
                        if (otherAttachments.isEmpty()) stringResource(R.string.attachment_popup_delete_subtitle_no_other_attachments)
                        else pluralStringResource(R.plurals.attachment_popup_delete_subtitle, otherAttachments.size, otherAttachments.size)
                    )
                    if (otherAttachments.isNotEmpty()) {
                        TextButton(onClick = { TaggedCallback(4, analytics, onSeeOthers).invoke() }) {
                            Text(pluralStringResource(R.plurals.attachment_popup_delete_cta_see, otherAttachments.size, otherAttachments.size))
                        }
                    }
                    // The whole row toggles the value. The checkbox has no change handler of its
                    // own, so the row handles the tap.
                    Row(Modifier.clickable { noShow.value = !noShow.value }) {
                        Checkbox(checked = noShow.value, onCheckedChange = null)
                        Text(stringResource(R.string.attachment_popup_delete_noshow))
                    }
                }
            },
        )
    }
}
