/*
 * Holds a TextView through a weak reference, so this holder does not keep the view alive.
 */
package app.spans;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ViewRef {
    public final WeakReference view;

    public ViewRef(TextView textView) {
        this.view = new WeakReference(textView);
    }
}
