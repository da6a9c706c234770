/*
 * Wraps an inflated error layout whose root must be a ConstraintLayout, and gives callers only
 * that root.
 */
package io.solvevia.android.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_error.xml (the cleaning hub uses its root only). */
public final class ViewErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ViewErrorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewErrorBinding bind(View rootView) {
        // The cast throws ClassCastException when the given view is not a ConstraintLayout; bind
        // looks up no children, so this is its only check.
        return new ViewErrorBinding((ConstraintLayout) rootView);
    }
}
