/*
 * Binds activity_onboarding, requiring an info button, a ViewPager2 and a dots indicator and
 * failing at once when one is absent; unlike the B and D layouts there is no continue button. Both
 * inflate overloads go through bind.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import io.solvevia.android.R;

/** View binding of layout/activity_onboarding.xml. */
public final class ActivityOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton buttonInfo;
    public final ViewPager2 pager;
    public final DotsIndicator dotsIndicator;

    private ActivityOnboardingBinding(LinearLayout rootView, ImageButton buttonInfo, ViewPager2 pager, DotsIndicator dotsIndicator) {
        this.rootView = rootView;
        this.buttonInfo = buttonInfo;
        this.pager = pager;
        this.dotsIndicator = dotsIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given to inflate only for layout params; the view joins it in the next step,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingBinding bind(View rootView) {
        int id;
        // Lookups run in field order and the first one that fails throws; for example, a layout
        // missing both pager and dots_indicator reports pager.
        id = R.id.button_info;
        ImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
        if (buttonInfo == null) {
            // getResourceName turns the numeric id into its resource name, so the failure names
            // the view instead of a number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
        if (dotsIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast ties this binding to a layout whose root is a LinearLayout.
        return new ActivityOnboardingBinding((LinearLayout) rootView, buttonInfo, pager, dotsIndicator);
    }
}
