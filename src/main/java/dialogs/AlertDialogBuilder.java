/*
 * Wraps a platform AlertDialog.Builder made from the context; the dialog is configured through the
 * public builder field.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Holds the platform dialog builder an alert configurer (a Function1 taking this) fills in. */
public final class AlertDialogBuilder {
    public final AlertDialog.Builder builder;

    public AlertDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    /** Builds and shows the dialog. */
    public AlertDialog show() {
        // Each call creates a new dialog from the builder's current settings.
        return builder.show();
    }
}
