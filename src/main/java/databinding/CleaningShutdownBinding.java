/*
 * Keeps the sharing card's root and its two child views in final fields, set once by the
 * constructor with no lookup; getRoot returns the ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** Binding of the sharing card (item_fragment_cleaning_cards_sharing): its share button and animation. */
public final class CleaningShutdownBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonShare;
    public final LottieAnimationView imageViewFoxy;

    /**
     * Stores the given views as they are, with no inflation or null check.
     */
    public CleaningShutdownBinding(ConstraintLayout root, MaterialButton buttonShare, LottieAnimationView imageViewFoxy) {
        this.root = root;
        this.buttonShare = buttonShare;
        this.imageViewFoxy = imageViewFoxy;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
