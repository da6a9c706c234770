/*
 * Shows one of four illustrations chosen from a screen value passed in the fragment arguments.
 * onCreateView inflates the layout, requires the illustration ImageView and keeps it in the
 * binding. onViewCreated, which the framework calls after onCreateView, reads the
 * ONBOARDING_SCREEN argument, maps it through OnboardingFoxScreenMap and sets the matching
 * drawable. A missing argument is an error, not a default.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.AbstractServicesFragment;
import databinding.SeparatorHolder;
import io.solvevia.android.R;
import views.ViewFinder;

public final class OnboardingIllustrationFragment extends AbstractServicesFragment {

    public SeparatorHolder binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_d, viewGroup, false);
        // The only required child; without it inflation stops with a NullPointerException naming
        // the id.
        ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.imageViewIllustration);
        if (imageView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.imageViewIllustration);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Keeps the root and the ImageView; onViewCreated reads an ImageView back from this
        // holder's separator slot.
        this.binding = new SeparatorHolder(constraintLayout, imageView, 0);
        ym.j.d("getRoot(...)", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ym.j.e("view", view);
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // No arguments, no entry under the key, or a null entry all give null here, which leads to
        // the IllegalStateException below. A stored value of another type fails the cast instead.
        OnboardingFoxScreen onboardingFoxScreen = (OnboardingFoxScreen) (arguments != null ? arguments.getSerializable("ONBOARDING_SCREEN") : null);
        int i;
        if (onboardingFoxScreen == null) {
            i = -1;
        } else {
            // For example, a screen with ordinal 1 reads slot 1, which the map fills with 2, so
            // branch 2 sets its drawable. A slot holding 0 matches no branch, and the ImageView
            // keeps the image from the layout.
            i = OnboardingFoxScreenMap.$EnumSwitchMapping$0[onboardingFoxScreen.ordinal()];
        }
        if (i == -1) {
            throw new IllegalStateException("Unexpected screen " + getArguments());
        }
        if (i == 1) {
            SeparatorHolder holder = this.binding;
            ym.j.b(holder);
            ((ImageView) holder.separator).setImageResource(R.drawable.illustration_onboarding_cool_fox);
        } else if (i == 2) {
            SeparatorHolder holder = this.binding;
            ym.j.b(holder);
            ((ImageView) holder.separator).setImageResource(R.drawable.illustration_onboarding_angel_fox);
        } else if (i == 3) {
            SeparatorHolder holder = this.binding;
            ym.j.b(holder);
            ((ImageView) holder.separator).setImageResource(R.drawable.illustration_onboarding_folder_fox);
        } else if (i == 4) {
            SeparatorHolder holder = this.binding;
            ym.j.b(holder);
            ((ImageView) holder.separator).setImageResource(R.drawable.illustration_onboarding_atlas_fox);
        }
    }
}
