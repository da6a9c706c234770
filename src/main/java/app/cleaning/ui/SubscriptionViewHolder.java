/*
 * RecyclerView holder that keeps one row's MultiLayoutBinding, using the binding's root
 * ConstraintLayout as the item view.
 */
package app.cleaning.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MultiLayoutBinding;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public SubscriptionViewHolder(MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
