/*
 * Holds the views of an animated button layout, which are a constraint layout, a button, an image,
 * a Lottie animation and two text views, so callers can reach them through fields. getRoot returns
 * the outer layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;

public final class AnimatedButtonBinding implements BindingRoot {
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout layout;

    /**
     * Variant tag that the constructor stores. getRoot returns layout for every value, so the tag
     * never changes the root.
     */
    public final int kind;
    public final MaterialButton button;

    /**
     * Arguments are only assigned and never checked, so a null argument becomes a null field.
     */
    public AnimatedButtonBinding(ConstraintLayout constraintLayout, MaterialButton button, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, int i) {
        this.kind = i;
        this.layout = constraintLayout;
        this.button = button;
        this.imageView = imageView;
        this.animationView = lottieAnimationView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
