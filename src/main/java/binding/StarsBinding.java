/*
 * Binds a ConstraintLayout section that has no child views, tagged by an integer kind.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a section that only shows its root (the stars illustration).
 */
public final class StarsBinding implements BindingRoot {
    public final int kind;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor takes the root before the kind.
     */
    public StarsBinding(@NonNull ConstraintLayout root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
