/*
 * Binds a section made of a ConstraintLayout root and its title TextView. An integer kind tells
 * sections of the same shape apart.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a section that holds a title: its root and the title text.
 */
public final class TitleBinding implements BindingRoot {
    public final int kind;

    @NonNull
    public final ConstraintLayout root;

    public final TextView title;

    /**
     * The kind comes last in the arguments, after the root and the title.
     */
    public TitleBinding(@NonNull ConstraintLayout root, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
