/*
 * Holds a StaticLayout through a weak reference, so this holder does not keep the layout from
 * being garbage collected.
 */
package app.spans;

import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutRef {
    public final WeakReference layout;

    public LayoutRef(StaticLayout staticLayout) {
        this.layout = new WeakReference(staticLayout);
    }
}
