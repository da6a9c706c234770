/*
 * Wraps the root of a layout that has no bound children, so the binding gives access only to that
 * root.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/layout_tuto_card_spam.xml (the tutorial screen's header text). */
public final class LayoutTutoCardSpamBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutTutoCardSpamBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutTutoCardSpamBinding bind(View rootView) {
        // Explicit check because nothing else here dereferences rootView; without it, a null root
        // would yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutTutoCardSpamBinding((FrameLayout) rootView);
    }
}
