// Stand-in for Compose foundation's legacy TextFieldState (library internal): handle state, keyboard controller, layout result.
package textfield;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import selection.SelectionState;

public class TextFieldState {
    public SoftwareKeyboardController keyboardController;
    /**
     * Both stay fixed here (None, null); Compose updates them as the field is used.
     */
    private SelectionState handleState = SelectionState.None;
    private Object layoutResult;

    public SelectionState getHandleState() {
        return handleState;
    }

    public Object getLayoutResult() {
        return layoutResult;
    }
}
