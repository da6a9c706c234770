/*
 * Binds the onboarding page layout: an illustration, a title, a body text and a continue button.
 * inflate creates the view tree and delegates to bind. bind looks up each required child by id in
 * a fixed order and throws a NullPointerException naming the first one absent, so every field of a
 * returned binding is non-null.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.solvevia.android.R;

/** View binding of layout/fragment_onboarding.xml. */
public final class FragmentOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView illustration;
    public final TextView title;
    public final TextView text;
    public final Button buttonContinue;

    private FragmentOnboardingBinding(LinearLayout rootView, ImageView illustration, TextView title, TextView text, Button buttonContinue) {
        this.rootView = rootView;
        this.illustration = illustration;
        this.title = title;
        this.text = text;
        this.buttonContinue = buttonContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless form: the inflated root gets no layout params from a container and stays
     * detached.
     */
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by the explicit addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reuses id for each lookup so the failure message can name the last id tried through
     * getResourceName.
     */
    public static FragmentOnboardingBinding bind(View rootView) {
        int id;
        id = R.id.illustration;
        ImageView illustration = ViewBindings.findChildViewById(rootView, id);
        if (illustration == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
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
        id = R.id.button_continue;
        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
        if (buttonContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout; the cast is the last step, after all four children were
        // found.
        return new FragmentOnboardingBinding((LinearLayout) rootView, illustration, title, text, buttonContinue);
    }
}
