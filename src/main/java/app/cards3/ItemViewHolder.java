/*
 * Keeps the EnableNotificationsSheetBinding for one list row so the adapter can reach its views
 * when binding; the binding's root is the row view.
 */
package app.cards3;

import androidx.recyclerview.widget.RecyclerView;

import databinding.EnableNotificationsSheetBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final EnableNotificationsSheetBinding binding;

    public ItemViewHolder(EnableNotificationsSheetBinding enableNotificationsSheetBinding) {
        super(enableNotificationsSheetBinding.getRoot());
        this.binding = enableNotificationsSheetBinding;
    }
}
