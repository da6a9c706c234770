/*
 * Runs a deferred UI step, chosen by kind, on the target it was built with.
 */
package app.ui.effects;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import bd.b_2;

import com.google.android.material.datepicker.g_2;

public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final long duration;
    /**
     * A View when kind is 0 and a g_2 otherwise; the constructor does not check which.
     */
    public final Object target;

    public DeferredUiAction(int kind, long duration, Object target) {
        this.kind = kind;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // kind 0 reveals the target view with a circular animation; any other kind shows a formatted date error on the input
        switch (kind) {
            case 0:
                final View view = (View) target;
                long animationDuration = duration;
                ym.j.e("$this_circularRevealed", view);
                // A circular reveal cannot start on a detached view, so a view that is detached
                // when this runs is left untouched.
                if (!view.isAttachedToWindow()) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                int centerX = (view.getLeft() + view.getRight()) / 2;
                int centerY = (view.getTop() + view.getBottom()) / 2;
                // The radius grows from 0 to max(width, height), which is 300 for a 300 by 100
                // view, over the given duration.
                Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0f, Math.max(view.getWidth(), view.getHeight()));
                animator.setDuration(animationDuration);
                animator.start();
                return;
            default:
                g_2 dateInput = (g_2) target;
                // Spaces in the text from b_2.p are replaced with no-break spaces so the message
                // does not wrap at them.
                dateInput.a.setError(String.format(dateInput.e, new Object[]{(Object) b_2.p(duration).replace(' ', '\u00a0')}));
                dateInput.a();
                return;
        }
    }
}
