/*
 * Holds the root of the demo tutorial card and its two parts. The parts are typed as Object, so
 * callers cast them before use.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the demo tutorial card: its card layout and the fox image that appear in turn.
 */
public final class DemoCardBinding implements BindingRoot {
    @NonNull
    public final View root;

    /**
     * Stored as given; nothing here checks its type.
     */
    public final Object cardLayout;

    public final Object foxImage;

    public DemoCardBinding(@NonNull View root, Object cardLayout, Object foxImage) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.foxImage = foxImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
