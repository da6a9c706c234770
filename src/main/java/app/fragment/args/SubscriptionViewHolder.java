/*
 * Holds a RecyclerView row whose item view is the binding's root, cast to ConstraintLayout, and
 * keeps the binding so the row's views can be reached.
 */
package app.fragment.args;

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
