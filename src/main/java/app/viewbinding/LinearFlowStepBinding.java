/*
 * Inflates a flow-step layout into a LinearFlowStep and exposes its status animation, title and
 * description views. inflate builds and attaches the view, then looks up each required child in
 * turn and returns a binding only when all three are found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.albenor.auth.presentation.apppassword.LinearFlowStep;

import views.ViewFinder;

import io.solvevia.android.R;

import binding.BindingRoot;

public final class LinearFlowStepBinding implements BindingRoot {
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView descriptionView;

    public final ConstraintLayout layout;

    @Override
    public View getRoot() {
        return this.layout;
    }

    public LinearFlowStepBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2) {
        this.layout = constraintLayout;
        this.animationView = lottieAnimationView;
        this.titleView = textView;
        this.descriptionView = textView2;
    }

    /**
     * The step becomes the parent: attachToRoot is false, so the layout params come from the step,
     * and addView attaches the root before any lookup. The root stays attached even if a lookup
     * fails.
     */
    public static LinearFlowStepBinding inflate(LayoutInflater layoutInflater, LinearFlowStep linearFlowStep) {
        View root = layoutInflater.inflate(R.layout.custom_linear_flow_step, linearFlowStep, false);
        linearFlowStep.addView(root);
        // i holds the id looked up last, so the exception names the missing child. For example, if
        // the animation is present but textViewFlowStep is absent, the message names
        // textViewFlowStep.
        int i = R.id.lottieFlowStepStatus;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(root, i);
        if (lottieAnimationView != null) {
            i = R.id.textViewFlowStep;
            TextView textView = (TextView) ViewFinder.findChildViewById(root, i);
            if (textView != null) {
                i = R.id.textViewFlowStepDesc;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(root, i);
                if (textView2 != null) {
                    return new LinearFlowStepBinding((ConstraintLayout) root, lottieAnimationView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
