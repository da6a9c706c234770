/*
 * Opens the download link of the attachment shown in the preview dialog through a system
 * ACTION_VIEW intent.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import app.attachments.AttachmentFragment;
import app.attachments.PreviewDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The preview dialog's open button (kind 2): opens the previewed zip's download link from the attachment tab. */
public final class IndexedCallback implements Function0 {
    public final int kind;
    public final AttachmentFragment fragment;
    public final Object dialogState;

    public IndexedCallback(int kind, AttachmentFragment fragment, Object dialogState) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        // dialogState must be a PreviewDialog, and its link is parsed as is.
        String link = ((PreviewDialog) this.dialogState).attachment.getDownloadLink();
        // The system picks the app; if none can handle the link, startActivity throws
        // ActivityNotFoundException.
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Unit is the Function0 result.
        return Unit.INSTANCE;
    }
}
