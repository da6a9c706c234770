// Facade: androidx.core.view.ViewCompat's animate under this name; hands the call on to ViewCompat.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    /**
     * This map is never filled in this stub, unlike ViewCompat's own weak map, which keeps one
     * animator per view.
     */
    public static WeakHashMap animatorMap = new WeakHashMap();

    private ViewSupport() {
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(ViewCompat.animate(view));
    }
}
