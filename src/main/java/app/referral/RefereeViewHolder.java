/*
 * Row holder that keeps the row's binding and hands the binding's root layout to RecyclerView as
 * the item view.
 */
package app.referral;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CategorySettingBinding;

public final class RefereeViewHolder extends RecyclerView.ViewHolder {
    public final CategorySettingBinding binding;

    public RefereeViewHolder(CategorySettingBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
