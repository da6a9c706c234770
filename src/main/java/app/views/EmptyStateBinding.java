/*
 * Wraps an empty-state LinearLayout as a view binding, tagged with an integer kind.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an empty-state block (a LinearLayout holding its message); kind says which layout.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;

    public EmptyStateBinding(int kind, LinearLayout root) {
        this.kind = kind;
        this.root = root;
    }

    /**
     * The root is returned as is, whatever the kind.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
