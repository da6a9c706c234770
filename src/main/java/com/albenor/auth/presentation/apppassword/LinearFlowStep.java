/*
 * Shows one step of a linear flow as a title, an optional description and a status icon or loader.
 * The constructor inflates the binding, fills title and description from XML attributes and
 * applies the initial status from an attribute ordinal. setStatus first hides the description and
 * strips every dot from the title, then styles the step for the chosen status, so calling it again
 * never stacks dots. For example, a title "Log in" becomes "Log in..." under LOADING and "Log in"
 * again under SUCCESS.
 */
package com.albenor.auth.presentation.apppassword;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import io.solvevia.android.R;

import java.util.regex.Pattern;

import kotlin.enums.EnumEntries;
import kotlin.support.Intrinsics;
import kotlin.text.StringsKt;


import app.viewbinding.LinearFlowStepBinding;

import kotlin.enums.EnumEntriesKt;

/**
 * This custom component allows us to build a step indicator with
 * a certain title & a description.
 */
@Keep
public final class LinearFlowStep extends ConstraintLayout {
    public static final int $stable = 8;

    private LinearFlowStepBinding binding;

    /**
     * Delegates with a default style of 0; the three-argument constructor does the work.
     */
    public LinearFlowStep(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.e("context", context);
        Intrinsics.e("attrs", attributeSet);
    }

    public LinearFlowStep(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.e("context", context);
        Intrinsics.e("attrs", attributeSet);
        // Attribute 1 is the title, 0 the description and 2 the status ordinal, which defaults to
        // 3, the ordinal of NEXT.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.LinearFlowStep);
        Intrinsics.d("obtainStyledAttributes(...)", obtainStyledAttributes);
        try {
            LinearFlowStepBinding binding = LinearFlowStepBinding.inflate(LayoutInflater.from(context), this);
            this.binding = binding;
            this.binding.titleView.setText(obtainStyledAttributes.getString(1));
            String string = obtainStyledAttributes.getString(0);
            // A missing description attribute keeps the layout's own text.
            if (string != null) {
                this.binding.descriptionView.setText(string);
            }
            // The ordinal indexes StepStatus in declaration order, so reordering that enum changes
            // what XML values mean, and a value outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            setStatus(StepStatus.values()[obtainStyledAttributes.getInt(2, 3)]);
        } finally {
            // Recycled in finally so the TypedArray is released even if inflation or setStatus
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final void setLabel(String str) {
        Intrinsics.e("label", str);
        this.binding.titleView.setText(str);
    }

    public final void setStatus(StepStatus stepStatus) {
        Intrinsics.e("status", stepStatus);
        TextView textView = this.binding.descriptionView;
        Intrinsics.d("textViewFlowStepDesc", textView);
        // 8 is View.GONE: every status starts with the description hidden, and only LOADING may
        // show it again.
        textView.setVisibility(8);
        TextView textView2 = this.binding.titleView;
        CharSequence text = textView2.getText();
        Intrinsics.d("getText(...)", text);
        Pattern compile = Pattern.compile("\\.");
        Intrinsics.d("compile(...)", compile);
        // Removes every period, including any that belong to the label itself, not just an earlier
        // loading suffix.
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.d("replaceAll(...)", replaceAll);
        textView2.setText(replaceAll);
        switch (stepStatus) {
            case LOADING:
                this.binding.titleView.setEnabled(true);
                CharSequence text2 = this.binding.descriptionView.getText();
                // The description is shown only when it has non-blank text.
                if (text2 != null && !StringsKt.isBlank(text2)) {
                    TextView textView5 = this.binding.descriptionView;
                    Intrinsics.d("textViewFlowStepDesc", textView5);
                    textView5.setVisibility(0);
                }

                LottieAnimationView lottieAnimationView = this.binding.animationView;
                Intrinsics.checkNotNull(lottieAnimationView);
                lottieAnimationView.setVisibility(0);
                lottieAnimationView.setAnimation(R.raw.loader);
                // -1 makes the loader repeat indefinitely.
                lottieAnimationView.setRepeatCount(-1);
                lottieAnimationView.playAnimation();
                // Dots were stripped above, so this appends exactly one "..." suffix.
                this.binding.titleView.setText(((Object) this.binding.titleView.getText()) + "...");
                return;
            case SUCCESS:
                this.binding.titleView.setEnabled(true);
                View view = this.binding.animationView;
                Intrinsics.d("lottieFlowStepStatus", view);
                view.setVisibility(0);
                // The loader image is replaced with a static check drawable.
                this.binding.animationView.setImageResource(R.drawable.ic_check_flow_step);
                return;
            case NEXT:
                // NEXT greys out the title and leaves the animation view's visibility as an
                // earlier status set it.
                this.binding.titleView.setEnabled(false);
                TextView textView4 = this.binding.titleView;
                CharSequence text3 = textView4.getText();
                Intrinsics.d("getText(...)", text3);
                Pattern compile3 = Pattern.compile("\\.");
                Intrinsics.d("compile(...)", compile3);
                String replaceAll3 = compile3.matcher(text3).replaceAll("");
                Intrinsics.d("replaceAll(...)", replaceAll3);
                textView4.setText(replaceAll3);
                return;
            case ERROR:
                this.binding.titleView.setEnabled(true);
                View view2 = this.binding.animationView;
                Intrinsics.d("lottieFlowStepStatus", view2);
                view2.setVisibility(0);
                this.binding.animationView.setImageResource(R.drawable.ic_close_circle_fill);
                TextView textView3 = this.binding.titleView;
                CharSequence text4 = textView3.getText();
                Intrinsics.d("getText(...)", text4);
                Pattern compile2 = Pattern.compile("\\.");
                Intrinsics.d("compile(...)", compile2);
                String replaceAll2 = compile2.matcher(text4).replaceAll("");
                Intrinsics.d("replaceAll(...)", replaceAll2);
                textView3.setText(replaceAll2);
                return;
            default:
                return;
        }
    }

    /**
     * Names the steps that callers pass, together with a StepStatus, to setStepStatus.
     */
    @Keep
    public enum FlowStep {
        WEBVIEW_AUTOMATION,
        LOGIN;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Declaration order matters: the constructor maps the status attribute to these constants by
     * ordinal, 0 LOADING through 3 NEXT.
     */
    @Keep
    public enum StepStatus {
        LOADING,
        SUCCESS,
        ERROR,
        NEXT;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
