/*
 * Holder that only wraps the card root view, with no bindings or state.
 */
package app.auth.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TutoCardViewHolder extends RecyclerView.ViewHolder {
    public TutoCardViewHolder(View view) {
        super(view);
    }
}
