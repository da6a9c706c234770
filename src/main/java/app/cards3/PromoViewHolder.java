/*
 * Keeps the PromoBinding for one list row, and its ConstraintLayout root becomes the row's item
 * view.
 */
package app.cards3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PromoBinding;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public final PromoBinding binding;

    public PromoViewHolder(PromoBinding promoBinding) {
        super((ConstraintLayout) promoBinding.root);
        this.binding = promoBinding;
    }
}
