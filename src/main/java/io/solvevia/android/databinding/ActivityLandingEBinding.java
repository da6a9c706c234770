/*
 * Binds the views of activity_landing_e by id in the private constructor, holding most of them in
 * single-letter fields, and adds an ImageView from landingImage that the other landing bindings do
 * not look up. inflate creates the root with no parent and is the only way to get an instance.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.solvevia.android.R;
import io.solvevia.android.view.common.DefaultTextInputViewVariant;
import com.albenor.auth.presentation.customviews.ProgressButton;

/** View binding of layout/activity_landing_e.xml; the fields bear the names the screen's helpers read. */
public final class ActivityLandingEBinding {
    public final FrameLayout root;
    /** The email field. */
    public final DefaultTextInputViewVariant e;
    /** The continue button. */
    public final ProgressButton c;
    /** The email-domain suggestions. */
    public final ComposeView d;
    /** The content, faded while the keyboard is up. */
    public final ConstraintLayout y;
    public final TextView findOutMore;
    /** The illustration, faded with the content while the keyboard is up. */
    public final ImageView z;

    private ActivityLandingEBinding(FrameLayout root) {
        this.root = root;
        // e, c, d and y are looked up by landingEmailInput, landingContinueButton,
        // landingSuggestions and landingContent, the ids the other landing bindings store as
        // emailInput, submitButton, composeView and contentLayout.
        this.e = (DefaultTextInputViewVariant) root.findViewById(R.id.landingEmailInput);
        this.c = (ProgressButton) root.findViewById(R.id.landingContinueButton);
        this.d = (ComposeView) root.findViewById(R.id.landingSuggestions);
        this.y = (ConstraintLayout) root.findViewById(R.id.landingContent);
        this.findOutMore = root.findViewById(R.id.landingFindOutMore);
        // Looked up last; if the layout lacks landingImage, z stays null while the other fields
        // are still set.
        this.z = (ImageView) root.findViewById(R.id.landingImage);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityLandingEBinding inflate(LayoutInflater inflater) {
        return new ActivityLandingEBinding((FrameLayout) inflater.inflate(R.layout.activity_landing_e, null, false));
    }
}
