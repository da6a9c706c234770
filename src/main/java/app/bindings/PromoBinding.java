/*
 * Holds the inflated root and its discover button, so callers reach the button without looking it
 * up. getRoot returns the root given at construction.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/item_fragment_cleaning_cards_stories.xml: the root and its discover button.
 */
public final class PromoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonDiscover;

    public PromoBinding(ConstraintLayout root, MaterialButton buttonDiscover) {
        this.root = root;
        this.buttonDiscover = buttonDiscover;
    }

    @Override
    public View getRoot() {
        // The same root the binding was built with.
        return root;
    }
}
