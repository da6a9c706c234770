// Stand-in for Compose's keyboard helper under the name used (input.ImeHelper): hides the soft keyboard of a view.
package input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImeHelper {
    public static final ImeHelper INSTANCE = new ImeHelper();

    private ImeHelper() {
    }

    public void hideKeyboard(InputMethodManager manager, View view) {
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
