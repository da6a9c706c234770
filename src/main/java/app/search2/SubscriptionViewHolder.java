/*
 * Wraps a RecyclerView row around an AppPasswordFormBinding, casting its root to ConstraintLayout
 * and exposing the binding so an adapter can fill the row's views.
 */
package app.search2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.AppPasswordFormBinding;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final AppPasswordFormBinding binding;

    public SubscriptionViewHolder(AppPasswordFormBinding appPasswordFormBinding) {
        super((ConstraintLayout) appPasswordFormBinding.root);
        this.binding = appPasswordFormBinding;
    }
}
