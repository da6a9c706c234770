/*
 * Holds the views of a confirm dialog as one ViewBinding: a root group, cancel and confirm
 * buttons, two images, a text and an int kind. All of them are final, set once by the constructor,
 * and none is checked for null.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/dialog_my_actions_confirm.xml as RollbackConfirmDialog builds it; kind
 * records which layout it was built for.
 */
public final class MergedBinding implements ViewBinding {
    public final ViewGroup root;
    public final View cancelButton;
    public final View confirmButton;
    public final ImageView imageView;
    public final ImageView imageViewRewind;
    public final TextView textView;
    public final int kind;

    public MergedBinding(ViewGroup root, View cancelButton, View confirmButton, ImageView imageView, ImageView imageViewRewind, TextView textView, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.imageViewRewind = imageViewRewind;
        this.textView = textView;
        this.kind = kind;
    }

    /**
     * The group given as root is what callers of ViewBinding get back and show; it is never
     * replaced after construction.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
