/*
 * Wraps a single constraint layout as a binding. getRoot returns that layout for any value of
 * kind, which the constructor only stores.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

public final class SimpleLayoutBinding implements BindingRoot {

    public final int kind;
    public final ConstraintLayout layout;

    public SimpleLayoutBinding(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.layout = constraintLayout;
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
