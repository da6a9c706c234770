/*
 * Pairs a constraint layout with the button inside it, and getRoot returns that layout.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;

public final class ButtonContainerBinding implements BindingRoot {
    public final MaterialButton button;

    /**
     * Variant tag from the constructor. Both branches of getRoot return layout, so any value gives
     * the same root.
     */
    public final int kind;
    public final ConstraintLayout layout;

    public ButtonContainerBinding(ConstraintLayout constraintLayout, MaterialButton button, int i) {
        this.kind = i;
        this.layout = constraintLayout;
        this.button = button;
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
