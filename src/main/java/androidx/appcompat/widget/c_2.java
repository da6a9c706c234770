/*
 * Resets or reveals views when an animation ends, chosen by kind. Kind 8 treats target as a
 * ConnectivitySnackbar and fades its content to full opacity while sliding it to translationY 0
 * over 200 ms. Every other kind ignores target and rewinds a Lottie animator to its minimum frame.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.utils.LottieValueAnimator;

import app.home.view.ConnectivitySnackbar;

/**
 * The app's animator listeners, by kind: 5 (stats code card) and 6 (referral copy icon) bring the
 * copy animation back to its first frame when it ends; 8 fades the connectivity banner's content in
 * once its circular reveal ends.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 8:
                ((ConnectivitySnackbar) target).view.getBinding().content.animate().alpha(1.0f).translationY(0.0f).setDuration(200L).start();
                return;
            default:
                // Animators other than LottieValueAnimator are left as they are.
                if (animation instanceof LottieValueAnimator) {
                    LottieValueAnimator lottie = (LottieValueAnimator) animation;
                    lottie.setFrame(lottie.getMinFrame());
                }
        }
    }
}
