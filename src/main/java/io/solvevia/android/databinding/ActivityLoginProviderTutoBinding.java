/*
 * Binds activity_login_provider_tuto, whose root is a LinearLayout holding a toolbar, a shadow
 * view and a FrameLayout container; the views are looked up once by id in the private constructor.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import io.solvevia.android.R;

/** View binding of layout/activity_login_provider_tuto.xml. */
public final class ActivityLoginProviderTutoBinding {
    public final LinearLayout root;
    public final Toolbar toolbarTutoActivity;
    public final View viewShadowTutoActivity;
    public final FrameLayout tutoFragmentContainer;

    private ActivityLoginProviderTutoBinding(LinearLayout root) {
        this.root = root;
        // With no casts, findViewById takes each type from its field; a missing id leaves that
        // field null.
        this.toolbarTutoActivity = root.findViewById(R.id.toolbarTutoActivity);
        this.viewShadowTutoActivity = root.findViewById(R.id.viewShadowTutoActivity);
        this.tutoFragmentContainer = root.findViewById(R.id.tuto_fragment_container);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityLoginProviderTutoBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityLoginProviderTutoBinding((LinearLayout) inflater.inflate(R.layout.activity_login_provider_tuto, null, false));
    }
}
