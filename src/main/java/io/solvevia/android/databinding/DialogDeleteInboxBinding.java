/*
 * Binds the delete-inbox dialog layout. inflate builds the view tree from the layout resource and
 * hands its root to bind, which finds the five required children and wraps them, with the root, in
 * a binding whose fields are all final. A missing child stops binding with a NullPointerException
 * naming its resource id, so a binding that exists always has every field set.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import io.solvevia.android.R;

/** View binding of layout/dialog_delete_inbox.xml. */
public final class DialogDeleteInboxBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout linearLayoutDeleteDialog;
    public final ImageView imageViewFox;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    public final MaterialButton buttonDelete;
    public final MaterialButton buttonCancel;

    private DialogDeleteInboxBinding(LinearLayout rootView, ImageView imageViewFox, TextView textViewTitle, TextView textViewSubtitle, MaterialButton buttonDelete, MaterialButton buttonCancel) {
        this.rootView = rootView;
        // Same object as rootView, exposed publicly under a second name so callers can reach the
        // root through either field.
        this.linearLayoutDeleteDialog = rootView;
        this.imageViewFox = imageViewFox;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.buttonDelete = buttonDelete;
        this.buttonCancel = buttonCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDeleteInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching: a non-null parent still supplies
        // the layout params, and the explicit addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and throws on the first absent one; id is reassigned
     * before each lookup so the message names the view that was missing.
     */
    public static DialogDeleteInboxBinding bind(View rootView) {
        int id;
        id = R.id.imageViewFox;
        ImageView imageViewFox = ViewBindings.findChildViewById(rootView, id);
        if (imageViewFox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTitle;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewSubtitle;
        TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonDelete;
        MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
        if (buttonDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonCancel;
        MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a LinearLayout; that same root also becomes
        // linearLayoutDeleteDialog.
        return new DialogDeleteInboxBinding((LinearLayout) rootView, imageViewFox, textViewTitle, textViewSubtitle, buttonDelete, buttonCancel);
    }
}
