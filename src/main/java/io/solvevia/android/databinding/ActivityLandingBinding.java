/*
 * Binds the views of activity_landing: each view is found once by id in the private constructor
 * and kept in a public final field, and inflate builds the root and hands it to that constructor.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.solvevia.android.R;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;

/** View binding of layout/activity_landing.xml; the fields bear the names the screen's helpers read. */
public final class ActivityLandingBinding {
    public final FrameLayout root;
    /** The email field. */
    public final DefaultTextInputView emailInput;
    /** The continue button. */
    public final ProgressButton submitButton;
    /** The email-domain suggestions. */
    public final ComposeView composeView;
    /** The content, faded while the keyboard is up. */
    public final ConstraintLayout contentLayout;
    public final TextView findOutMore;

    private ActivityLandingBinding(FrameLayout root) {
        this.root = root;
        // If the id is absent the field stays null, and nothing in this class checks for it; the
        // other assignments behave the same way.
        this.emailInput = (DefaultTextInputView) root.findViewById(R.id.landingEmailInput);
        this.submitButton = (ProgressButton) root.findViewById(R.id.landingContinueButton);
        this.composeView = (ComposeView) root.findViewById(R.id.landingSuggestions);
        this.contentLayout = (ConstraintLayout) root.findViewById(R.id.landingContent);
        // No cast is written here: findViewById is generic and takes its type from the TextView
        // field it is assigned to.
        this.findOutMore = root.findViewById(R.id.landingFindOutMore);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityLandingBinding inflate(LayoutInflater inflater) {
        // The root is built without a parent and is not attached; placing it is left to the
        // caller.
        return new ActivityLandingBinding((FrameLayout) inflater.inflate(R.layout.activity_landing, null, false));
    }
}
