/*
 * LinearLayout that inflates banner_prio_container into itself, requires its image and text views,
 * and keeps them in an ItemBinding. setButtonClickListener attaches a listener to that binding's
 * imageViewSlideCard.
 */
package app.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemBinding;

import io.solvevia.android.R;
import io.solvevia.android.view.home.HomeActivity;

import ym.j;

public final class PrioBannerView extends LinearLayout {
    public final ItemBinding binding;

    public PrioBannerView(HomeActivity activity) {
        super(activity, null, 0);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this layout's child.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.banner_prio_container, this, false);
        addView(rootView);
        int missingId = R.id.imageViewBannerPrio;
        ImageView imageView = (ImageView) fo.d_2.o(rootView, R.id.imageViewBannerPrio);
        if (imageView != null) {
            // missingId moves on only after each view is found, so the exception names the first
            // required view that is absent. When both are found, the constructor returns before
            // the throw.
            missingId = R.id.textViewInfoBanner;
            TextView titleView = (TextView) fo.d_2.o(rootView, R.id.textViewInfoBanner);
            if (titleView != null) {
                binding = new ItemBinding((ConstraintLayout) rootView, imageView, titleView);
                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ItemBinding getBinding() {
        return binding;
    }

    public final void setButtonClickListener(View.OnClickListener listener) {
        j.e("listener", listener);
        binding.imageViewSlideCard.setOnClickListener(listener);
    }
}
