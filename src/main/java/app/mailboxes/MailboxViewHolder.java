/*
 * Holds the row binding for one mailbox item, using its ConstraintLayout root as the holder's view
 * so onBindViewHolder can reach the child views.
 */
package app.mailboxes;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.AppPasswordFormBinding;

public final class MailboxViewHolder extends RecyclerView.ViewHolder {
    public final AppPasswordFormBinding binding;

    public MailboxViewHolder(AppPasswordFormBinding appPasswordFormBinding) {
        super((ConstraintLayout) appPasswordFormBinding.root);
        this.binding = appPasswordFormBinding;
    }
}
