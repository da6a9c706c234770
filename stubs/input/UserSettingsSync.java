// Stand-in for Compose's text-input session under the name used (input.UserSettingsSync): its view and that view's InputMethodManager.
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class UserSettingsSync {
    public final Object view;

    public UserSettingsSync(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
