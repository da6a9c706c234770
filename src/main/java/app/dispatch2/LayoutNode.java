/*
 * Declares a measurable node that reports dirtiness, invalidates, requests layout, exposes its
 * parent and layout state, and detaches.
 */
package app.dispatch2;

import app.callbacks.DispatchLambda;
import app.layout.Measurable;

public interface LayoutNode extends Measurable {
    boolean isDirty();

    void invalidate();

    JavascriptLoadCallback getMeasurePolicy();

    void setModifier(DispatchLambda modifier);

    LayoutState getLayoutState();

    void requestLayout();

    LayoutNode getParent();

    void onDetach();
}
