/*
 * Inflates a form layout and gathers its buttons, flow steps, animations, text views, Compose host
 * and nested layouts into one object. inflate builds the view tree, optionally adds it to the
 * given scroll view, and looks up every child by id. It then fills three extra fields after
 * construction. getRoot picks its result from the attach choice made in inflate.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.albenor.auth.presentation.apppassword.LinearFlowStep;
import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;

import io.solvevia.android.R;

/**
 * The root is the inflated layout when built by inflate without attaching, else the scroll view. layout
 * is an inner constraint layout, not the root.
 */
public final class ScrollFormBinding implements BindingRoot {
    public final LottieAnimationView animationView;
    public final ConstraintLayout bottomLayout;
    public final SimpleLayoutBinding bindingInner;
    public final ComposeView composeView;
    public final LottieAnimationView loadingAnimationView;
    public final ConstraintLayout layout;
    public final LinearFlowStep secondStep;
    public final TextView footerView;
    public final LinearLayout linearLayout;

    /**
     * Holds the parent passed to inflate, not a view found inside the inflated layout.
     */
    public final ScrollView scrollView;
    public final LinearLayout formLayout;
    public final ImageView imageView;
    public final LinearFlowStep firstStep;
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;
    public final TextView subtitleView;
    public final TextView titleView;
    /** The names AppPasswordFlowAutoView reads: the new-flow, old and wait layouts and the progress. */
    public final ConstraintLayout layoutNewFlow;
    public final ConstraintLayout layoutOld;
    public final LinearLayout layoutWait;
    public final LottieAnimationView lottieFlowProgress;
    /**
     * These three fields are not final and are not constructor arguments. inflate assigns them
     * after construction, so a binding built with the constructor alone leaves them null.
     */
    public ContentLoadingProgressBar pulseView;
    public TextView imapStepTitle;
    public TextView imapStepSubtitle;
    /**
     * Set only when inflate ran with attachToParent false, and getRoot reads it to choose the
     * root.
     */
    private View inflatedRoot;

    public ScrollFormBinding(ScrollView scrollView, MaterialButton button, MaterialButton button2, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, LinearFlowStep linearFlowStep, LinearFlowStep linearFlowStep2, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout3, LottieAnimationView lottieAnimationView2, SimpleLayoutBinding simpleLayoutBinding, ComposeView composeView, TextView textView, TextView textView2, TextView textView3) {
        this.scrollView = scrollView;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.formLayout = linearLayout;
        this.animationView = lottieAnimationView;
        this.firstStep = linearFlowStep;
        this.secondStep = linearFlowStep2;
        this.imageView = imageView;
        this.layout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.linearLayout = linearLayout3;
        this.loadingAnimationView = lottieAnimationView2;
        this.bindingInner = simpleLayoutBinding;
        this.composeView = composeView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.footerView = textView3;
        // These four fields repeat earlier arguments: layoutNewFlow is layout, layoutOld is
        // bottomLayout, layoutWait is linearLayout, and lottieFlowProgress is
        // loadingAnimationView. A change made through either name reaches the same view.
        this.layoutNewFlow = constraintLayout;
        this.layoutOld = constraintLayout2;
        this.layoutWait = linearLayout3;
        this.lottieFlowProgress = lottieAnimationView2;
    }

    /** Inflates layout/custom_app_password_flow_auto.xml as the single child of the scroll view. */
    public static ScrollFormBinding inflate(LayoutInflater inflater, ScrollView parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent.
        // The root is added by hand, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_app_password_flow_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No lookup is checked. findViewById returns null for an id absent from the tree, and that
        // null goes straight into the field, so a missing view gives a null field, not an
        // exception. Each result is cast to its parameter's type, so a view of another type throws
        // ClassCastException here.
        ScrollFormBinding binding = new ScrollFormBinding(parent,
                root.findViewById(R.id.buttonFlowAutoPrimary), root.findViewById(R.id.buttonFlowAutoSecondary),
                root.findViewById(R.id.layoutFlowAutoButtons), root.findViewById(R.id.lottieFlowAutoSuccess),
                root.findViewById(R.id.flowStepAutomation), root.findViewById(R.id.flowStepLogin),
                root.findViewById(R.id.imageFlowAuto), root.findViewById(R.id.layoutNewFlow),
                root.findViewById(R.id.layoutOld), root.findViewById(R.id.layoutWait),
                root.findViewById(R.id.lottieFlowProgress),
                new SimpleLayoutBinding(root.findViewById(R.id.layoutImapOnly), 0),
                root.findViewById(R.id.composeFlowAuto), root.findViewById(R.id.textFlowAutoTitle),
                root.findViewById(R.id.textFlowAutoSubtitle), root.findViewById(R.id.textFlowAutoFooter));
        binding.pulseView = root.findViewById(R.id.pulseView);
        binding.imapStepTitle = root.findViewById(R.id.imapStepTitle);
        binding.imapStepSubtitle = root.findViewById(R.id.imapStepSubtitle);
        // For example, inflate(inflater, scroll, true) leaves inflatedRoot null and getRoot
        // returns scroll. With false, getRoot returns the detached layout for the caller to place.
        binding.inflatedRoot = attachToParent ? null : root;
        return binding;
    }

    @Override
    public View getRoot() {
        return this.inflatedRoot != null ? this.inflatedRoot : this.scrollView;
    }
}
