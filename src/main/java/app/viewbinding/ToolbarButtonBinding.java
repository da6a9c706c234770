/*
 * Holds a constraint layout with a button and a text view, and getRoot returns the layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;

public final class ToolbarButtonBinding implements BindingRoot {
    public final TextView textView;

    /**
     * Stored from the constructor. getRoot's case 0 and its default both return layout, so the
     * value never changes the root.
     */
    public final int kind;
    public final MaterialButton button;

    public final ConstraintLayout layout;

    public ToolbarButtonBinding(ConstraintLayout constraintLayout, MaterialButton button, TextView textView, int i) {
        this.kind = i;
        this.layout = constraintLayout;
        this.button = button;
        this.textView = textView;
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
