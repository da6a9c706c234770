/*
 * Groups an outer constraint layout with two nested bindings, a button container and a plain
 * layout, so one object reaches all three. getRoot returns the outer layout, not either nested
 * root.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

public final class ContainerBinding implements BindingRoot {
    public final ButtonContainerBinding innerBinding;

    public final ConstraintLayout layout;
    public final SimpleLayoutBinding panelBinding;

    public ContainerBinding(ConstraintLayout constraintLayout, ButtonContainerBinding constraintLayout2, SimpleLayoutBinding simpleLayoutBinding) {
        this.layout = constraintLayout;
        this.innerBinding = constraintLayout2;
        this.panelBinding = simpleLayoutBinding;
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
