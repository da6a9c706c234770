// Facade: androidx.core.view.ViewCompat's requestApplyInsets under this name; hands the call on to ViewCompat.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
