/*
 * Holds the onboarding screen's root and its image in final fields set by the constructor, and
 * returns the root from getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

/**
 * View binding of layout/fragment_onboarding_e.xml: the root and its one illustration. kind is stored only.
 */
public final class FragmentOnboardingEBinding implements BindingRoot {
    public final int kind;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    /**
     * Takes kind last, though it is assigned first; kind plays no part in getRoot.
     */
    public FragmentOnboardingEBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, int kind) {
        this.kind = kind;
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
