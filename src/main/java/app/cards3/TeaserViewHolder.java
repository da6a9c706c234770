/*
 * Keeps the CleaningShutdownBinding for one list row so its views can be filled when bound; the
 * ConstraintLayout root is the item view.
 */
package app.cards3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CleaningShutdownBinding;

public final class TeaserViewHolder extends RecyclerView.ViewHolder {
    public final CleaningShutdownBinding binding;

    public TeaserViewHolder(CleaningShutdownBinding cleaningShutdownBinding) {
        super((ConstraintLayout) cleaningShutdownBinding.root);
        this.binding = cleaningShutdownBinding;
    }
}
