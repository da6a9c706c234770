package util;

import android.view.View;

import app.consent2.CookiesDialogFragment2;
import databinding.CookiesFragmentViews;
import databinding.MultiViewHolder;

/**
 * A step posted on a view to run later. Kind 23 scrolls the cookie settings down to the secondary
 * trackers once their details are shown; the dialog's binding may be gone by then.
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
        MultiViewHolder holder = ((CookiesDialogFragment2) this.target).binding;
        if (holder != null) {
            ((CookiesFragmentViews) holder.second).scrollViewCookies.fullScroll(View.FOCUS_DOWN);
        }
    }
}
