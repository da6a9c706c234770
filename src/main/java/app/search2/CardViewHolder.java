/*
 * Wraps a RecyclerView row around an ErrorAndSwitchBinding, casting its root to ConstraintLayout
 * and keeping the binding public so an adapter can reach the row's views.
 */
package app.search2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ErrorAndSwitchBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ErrorAndSwitchBinding binding;

    public CardViewHolder(ErrorAndSwitchBinding errorAndSwitchBinding) {
        super((ConstraintLayout) errorAndSwitchBinding.root);
        this.binding = errorAndSwitchBinding;
    }
}
