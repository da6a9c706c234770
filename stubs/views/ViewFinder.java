// Facade: the names the app's view bindings use for androidx.viewbinding.ViewBindings.findChildViewById.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T resolve(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
