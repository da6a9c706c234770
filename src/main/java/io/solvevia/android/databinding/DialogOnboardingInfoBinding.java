/*
 * Binds the onboarding info dialog layout, with a title, a body text and one button. inflate
 * creates the tree and delegates to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one absent, so a returned binding never has a null field.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.solvevia.android.R;

/** View binding of layout/dialog_onboarding_info.xml. */
public final class DialogOnboardingInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView text;
    public final Button buttonOk;

    private DialogOnboardingInfoBinding(LinearLayout rootView, TextView title, TextView text, Button buttonOk) {
        this.rootView = rootView;
        this.title = title;
        this.text = text;
        this.buttonOk = buttonOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for use without a parent: no layout params are taken from a container, and the root
     * is left detached.
     */
    public static DialogOnboardingInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOnboardingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_onboarding_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOnboardingInfoBinding bind(View rootView) {
        int id;
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_ok;
        Button buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout or the cast throws a ClassCastException, which happens
        // only after all three children were found.
        return new DialogOnboardingInfoBinding((LinearLayout) rootView, title, text, buttonOk);
    }
}
