// Facade: AppCompat's SupportActionModeWrapper under its minified name; b is the wrapped mode.
package l;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public final class f_2 extends SupportActionModeWrapper {
    public final b_2 b;

    public f_2(Context context, b_2 actionMode) {
        super(context, actionMode);
        this.b = actionMode;
    }
}
