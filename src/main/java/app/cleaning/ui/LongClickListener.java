/*
 * Long-press handler for a subscription row that forwards to the listener's onSubscriptionClick
 * unless it was built as disabled.
 */
package app.cleaning.ui;

import android.view.View;

import io.solvevia.android.data.entity.Subscription;

public final class LongClickListener implements View.OnLongClickListener {
    public final boolean disabled;
    public final SubscriptionListener listener;
    public final Subscription subscription;

    public LongClickListener(boolean disabled, SubscriptionListener listener, Subscription subscription) {
        this.disabled = disabled;
        this.listener = listener;
        this.subscription = subscription;
    }

    @Override
    public final boolean onLongClick(View view) {
        SubscriptionListener listener = this.listener;
        ym.j.e("$listener", listener);
        // Returning false leaves the long press unconsumed for the view's default handling; true
        // marks it consumed.
        if (this.disabled) {
            return false;
        }
        listener.onSubscriptionClick(this.subscription);
        return true;
    }
}
