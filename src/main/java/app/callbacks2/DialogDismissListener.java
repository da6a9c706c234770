/*
 * When a dialog is dismissed, runs the supplied action first and then hides the given AlertDialog.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final kotlin.jvm.functions.Function0 onDismissAction;
    public final AlertDialog dialog;

    public DialogDismissListener(kotlin.jvm.functions.Function0 onDismissAction, AlertDialog dialog) {
        this.onDismissAction = onDismissAction;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The action runs before hide is called, so if the action throws, the dialog is not
        // hidden.
        onDismissAction.invoke();
        dialog.hide();
    }
}
