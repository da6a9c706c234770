/*
 * Adapts a Kotlin Function1 to a dialog button listener.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/** A dialog button listener handing the dialog to its action (kind 0). */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final Function1 action;
    public final int kind;

    public ButtonClickListener(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog is passed on; neither the pressed button nor kind is read here.
        action.invoke(dialog);
    }
}
