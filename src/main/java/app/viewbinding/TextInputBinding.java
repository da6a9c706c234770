/*
 * Inflates a text input layout into a DefaultTextInputView and exposes its error message view and
 * its input layout, with the inflated LinearLayout as the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewFinder;

import io.solvevia.android.R;

import binding.BindingRoot;

public final class TextInputBinding implements BindingRoot {
    public final TextView errorMessageView;
    public final LinearLayout layout;
    public final TextInputLayout textInputLayout;

    @Override
    public View getRoot() {
        return this.layout;
    }

    public TextInputBinding(LinearLayout linearLayout, TextView textView, TextInputLayout textInputLayout) {
        this.layout = linearLayout;
        this.errorMessageView = textView;
        this.textInputLayout = textInputLayout;
    }

    public static TextInputBinding inflate(LayoutInflater layoutInflater, DefaultTextInputView defaultTextInputView) {
        // The layout is inflated with attachToRoot false and then added by hand, so the host view
        // is the parent. The root is already attached when lookups start and stays attached if one
        // fails.
        View root = layoutInflater.inflate(R.layout.default_text_input, defaultTextInputView, false);
        defaultTextInputView.addView(root);
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException instead of the missing-view message.
        LinearLayout linearLayout = (LinearLayout) root;
        int i = R.id.errorMessage;
        TextView textView = (TextView) ViewFinder.findChildViewById(root, i);
        if (textView != null) {
            i = R.id.textInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(root, i);
            if (textInputLayout != null) {
                return new TextInputBinding(linearLayout, textView, textInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
