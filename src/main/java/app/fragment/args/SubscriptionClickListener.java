/*
 * Forwards a row tap to MyActionsFragment.toggleSelection with the Subscription captured at
 * construction. Both kinds do the same thing, so kind only picks which of two identical branches
 * runs.
 */
package app.fragment.args;

import android.view.View;

import io.solvevia.android.data.entity.Subscription;

import kotlin.support.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MyActionsFragment listener;
    /**
     * Fixed per listener, so each tap toggles the subscription the listener was built with,
     * whatever the row shows later.
     */
    public final Subscription subscription;

    public SubscriptionClickListener(MyActionsFragment myActionsFragment, Subscription subscription, int kind) {
        this.kind = kind;
        this.listener = myActionsFragment;
        this.subscription = subscription;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyActionsFragment listener = this.listener;
                Intrinsics.e("$listener", listener);
                Subscription subscription = this.subscription;
                Intrinsics.e("$subscription", subscription);
                listener.toggleSelection(subscription);
                return;
            // Any kind other than 0 reaches this branch.
            default:
                MyActionsFragment listener2 = this.listener;
                Intrinsics.e("$listener", listener2);
                Subscription subscription2 = this.subscription;
                Intrinsics.e("$subscription", subscription2);
                listener2.toggleSelection(subscription2);
                return;
        }
    }
}
