// Facade: androidx.appcompat.view.ActionMode.Callback under this name (no members of its own).
package actionmode;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback extends ActionMode.Callback {
}
