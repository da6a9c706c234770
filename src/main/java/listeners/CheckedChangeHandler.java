/*
 * Ties a check box to a dialog's button so the button is enabled exactly while the box is checked.
 */
package listeners;

import android.widget.CompoundButton;

import app.auth.dialog.UnsupportedProviderDialog;
import com.google.android.material.button.MaterialButton;

/**
 * A check box listener of the connect dialogs. Kind 1: the unsupported-provider dialog's contact
 * consent; its validate button is enabled only while the box is checked.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The target is cast to the dialog whatever kind holds, so a target of any other type
        // throws ClassCastException.
        UnsupportedProviderDialog dialog = (UnsupportedProviderDialog) this.target;
        // With a null binding the change is ignored and the button keeps the state it had.
        if (dialog.binding != null) {
            ((MaterialButton) dialog.binding.buttonAdvanced).setEnabled(checked);
        }
    }
}
