/*
 * Global-layout listener that keeps a mutable state value in step with the visibility of one
 * window-inset type on a view. The check runs after every layout pass of the view tree.
 */
package app.attachment.order;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import composeruntime.MutableValue;

import ktruntime.Checks;

import viewcompat.InsetsSnapshot;
import viewcompat.RootInsets;
import viewcompat.ViewCompatState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    /**
     * State written on each layout pass; Compose readers of it see the new visibility.
     */
    public final MutableValue isKeyboardVisible;

    public KeyboardVisibilityListener(View view, MutableValue isKeyboardVisible) {
        this.view = view;
        this.isKeyboardVisible = isKeyboardVisible;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Checks.checkParameter("$view", view);
        MutableValue mutableValue = this.isKeyboardVisible;
        Checks.checkParameter("$isKeyboardVisible$delegate", mutableValue);
        WeakHashMap weakHashMap = ViewCompatState.propertyMap;
        // Root insets can be null, for example before the view is attached.
        InsetsSnapshot insets = RootInsets.get(view);
        // With no insets the keyboard is treated as visible. Otherwise the visibility of inset
        // type 8 is used.
        boolean visible = insets != null ? insets.impl.isVisible(8) : true;
        int stability = AttachmentFilterFragment.STABILITY;
        mutableValue.setValue(visible);
    }
}
