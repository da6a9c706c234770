/*
 * Runs one of two deferred UI steps on target, chosen by kind. The screen's binding is read only
 * when run executes, so a binding cleared in the meantime just skips the step.
 */
package util;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.AppPasswordFormBinding;
import app.sharing.StatsFragment;

import app.consent2.CookiesDialogFragment2;
import databinding.CookiesFragmentViews;
import databinding.MultiViewHolder;

/**
 * A step posted on a view to run later. Kind 23 scrolls the cookie settings down to the secondary
 * trackers once their details are shown; the dialog's binding may be gone by then. Kind 16 has the
 * stats tab's slide pager lay its pages out through the page transformer again after a resume.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 16 needs a StatsFragment target. Every other kind takes the cookies path, so its
        // target must be a CookiesDialogFragment2 or the cast throws ClassCastException.
        if (this.kind == 16) {
            AppPasswordFormBinding binding = ((StatsFragment) this.target).binding;
            if (binding != null) {
                ((ViewPager2) binding.viewPager).requestTransform();
            }
            return;
        }
        MultiViewHolder holder = ((CookiesDialogFragment2) this.target).binding;
        if (holder != null) {
            ((CookiesFragmentViews) holder.second).scrollViewCookies.fullScroll(View.FOCUS_DOWN);
        }
    }
}
