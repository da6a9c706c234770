// Facade: minified merged class; o is androidx.viewbinding.ViewBindings.findChildViewById and hands the call on to it.
package fo;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class d_2 {
    private d_2() {
    }

    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
