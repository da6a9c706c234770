/*
 * Binds activity_onboarding_b: bind looks up the info button, the ViewPager2, its dots indicator
 * and a continue button among the root's children, and refuses to build the binding if any is
 * missing. Both inflate overloads end in bind, so every instance holds four non-null views.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import io.solvevia.android.R;

/** View binding of layout/activity_onboarding_b.xml. */
public final class ActivityOnboardingBBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton buttonInfo;
    public final ViewPager2 pager;
    public final DotsIndicator dotsIndicator;
    public final Button buttonContinue;

    private ActivityOnboardingBBinding(LinearLayout rootView, ImageButton buttonInfo, ViewPager2 pager, DotsIndicator dotsIndicator, Button buttonContinue) {
        this.rootView = rootView;
        this.buttonInfo = buttonInfo;
        this.pager = pager;
        this.dotsIndicator = dotsIndicator;
        this.buttonContinue = buttonContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the parent supply layout params for the root;
        // the view is added only afterwards and only when attachToParent is true, in which case
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_onboarding_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingBBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception message can name the view that was
        // being sought.
        int id;
        id = R.id.button_info;
        // ViewBindings.findChildViewById searches inside the root's children and returns null when
        // the root is not a ViewGroup, which here ends in the exception below.
        ImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
        if (buttonInfo == null) {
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
        id = R.id.button_continue;
        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
        if (buttonContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityOnboardingBBinding((LinearLayout) rootView, buttonInfo, pager, dotsIndicator, buttonContinue);
    }
}
