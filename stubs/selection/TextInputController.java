// Stand-in for Compose foundation's TextFieldSelectionManager (library internal): the members the text field callbacks use.
package selection;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.ClipboardManager;
import textfield.FieldValue;
import textfield.TextFieldState;

public class TextInputController {
    public TextFieldState state;
    public ParcelableSnapshotMutableState editableState;
    public ClipboardManager clipboard;
    public Object selectionHandle;
    /**
     * Stays true, as nothing here sets it; Compose's selection manager holds enabled as a settable
     * state that the text field updates.
     */
    private boolean enabled = true;
    private FieldValue value = new FieldValue("", 0L);

    public boolean isEnabled() {
        return enabled;
    }

    public FieldValue getValue() {
        return value;
    }

    public void setSelectionHandle(Object handle) {
        selectionHandle = handle;
    }
}
