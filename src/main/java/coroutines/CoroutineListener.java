/*
 * Handles a click according to the kind it was built with. Every kind falls into the same branch,
 * which treats target as an AttachmentSortDialog. That branch reads the dialog's listener and
 * selected sort, reports the sort only when both are set, and always dismisses the dialog.
 */
package coroutines;

import android.view.View;

import app.attachments2.AttachmentSort;
import app.attachments2.AttachmentSortDialog;
import app.attachments2.SortSheetListener;

/**
 * A click listener merged from several screens; kind picks the action and target is that screen.
 * Kind 25 is the sort sheet's submit button.
 */
public final class CoroutineListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CoroutineListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 25:
            default: {
                // The chosen sort goes to the host before the sheet closes; with none chosen the
                // sheet just closes.
                AttachmentSortDialog dialog = (AttachmentSortDialog) this.target;
                SortSheetListener listener = dialog.listener;
                AttachmentSort sort = dialog.selectedSort;
                if (listener != null && sort != null) {
                    listener.onSortSelected(sort);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
