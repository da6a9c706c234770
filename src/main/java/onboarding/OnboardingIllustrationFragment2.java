/*
 * Inflates the onboarding illustration layout and shows one of four drawables, chosen from the
 * page held in screenLazy. The page's ordinal is looked up in
 * IllustrationPositionSwitchMap.positions to get a position from 1 to 4. The view binding is
 * created before the image is set.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.AbstractServicesFragment;

import databinding.FragmentOnboardingEBinding;

import io.solvevia.android.R;

import suspend.TaskAction;

public final class OnboardingIllustrationFragment2 extends AbstractServicesFragment {
    public final kotlin.Lazy screenLazy = kotlin.LazyKt.lazy(new TaskAction(6, this));
    /**
     * Assigned in onCreateView and read back right away to set the image and return the root view.
     */
    public FragmentOnboardingEBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        View root = layoutInflater.inflate(R.layout.fragment_onboarding_e, viewGroup, false);
        int viewId = R.id.imageViewIllustration;
        ImageView findOrNull = (ImageView) fo.d_2.o(root, viewId);
        // If the illustration view is missing, a NullPointerException naming its resource is
        // thrown here, before any binding is stored.
        if (findOrNull == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = new FragmentOnboardingEBinding((ConstraintLayout) root, findOrNull, 1);
        OnboardingPage screen = (OnboardingPage) screenLazy.getValue();
        // A null page yields -1 and an unmapped ordinal yields 0, and both reach the throwing else
        // branch. Example: ordinal 2 reads positions[2] = 3 and selects
        // illustration_onboarding_folder_dark.
        int position = screen == null ? -1 : IllustrationPositionSwitchMap.positions[screen.ordinal()];
        int illustration;
        if (position == 1) {
            illustration = R.drawable.illustration_onboarding_cool_fox_clear;
        } else if (position == 2) {
            illustration = R.drawable.illustration_onboarding_tuba;
        } else if (position == 3) {
            illustration = R.drawable.illustration_onboarding_folder_dark;
        } else if (position == 4) {
            illustration = R.drawable.illustration_onboarding_atlas_blue;
        } else {
            // The message carries the page value, not the position number; it reads null when
            // screenLazy holds null.
            throw new IllegalStateException("Unexpected position " + (OnboardingPage) screenLazy.getValue());
        }
        FragmentOnboardingEBinding fragmentOnboardingEBinding = binding;
        ym.j.b(fragmentOnboardingEBinding);
        ((ImageView) fragmentOnboardingEBinding.image).setImageResource(illustration);
        FragmentOnboardingEBinding fragmentOnboardingEBinding2 = binding;
        ym.j.b(fragmentOnboardingEBinding2);
        ConstraintLayout root2 = fragmentOnboardingEBinding2.root;
        ym.j.d("getRoot(...)", root2);
        return root2;
    }
}
