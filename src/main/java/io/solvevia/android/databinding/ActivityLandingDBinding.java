/*
 * Binds the views of activity_landing_d, whose email field is a DefaultTextInputViewVariant and
 * whose continue button is held as progressButton. Each view is looked up once by id in the
 * private constructor; inflate creates the root without a parent and is the only path to an
 * instance.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.solvevia.android.R;
import io.solvevia.android.view.common.DefaultTextInputViewVariant;
import com.albenor.auth.presentation.customviews.ProgressButton;

/** View binding of layout/activity_landing_d.xml; the fields bear the names the screen's helpers read. */
public final class ActivityLandingDBinding {
    public final FrameLayout root;
    /** The email field. */
    public final DefaultTextInputViewVariant emailInput;
    /** The email field. (the name emailInput under which other helpers read it) */
    public final DefaultTextInputViewVariant textInput;
    /** The continue button. */
    public final ProgressButton progressButton;
    /** The email-domain suggestions. */
    public final ComposeView composeView;
    /** The content, faded while the keyboard is up. */
    public final ConstraintLayout layout;
    public final TextView findOutMore;

    private ActivityLandingDBinding(FrameLayout root) {
        this.root = root;
        // The cast is to DefaultTextInputViewVariant, so this binding only fits a layout whose
        // email field is of that class; any other class throws ClassCastException here.
        this.emailInput = (DefaultTextInputViewVariant) root.findViewById(R.id.landingEmailInput);
        // Both emailInput and textInput look up landingEmailInput, so they refer to the same view,
        // not to two copies.
        this.textInput = (DefaultTextInputViewVariant) root.findViewById(R.id.landingEmailInput);
        this.progressButton = (ProgressButton) root.findViewById(R.id.landingContinueButton);
        this.composeView = (ComposeView) root.findViewById(R.id.landingSuggestions);
        this.layout = (ConstraintLayout) root.findViewById(R.id.landingContent);
        this.findOutMore = root.findViewById(R.id.landingFindOutMore);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityLandingDBinding inflate(LayoutInflater inflater) {
        return new ActivityLandingDBinding((FrameLayout) inflater.inflate(R.layout.activity_landing_d, null, false));
    }
}
