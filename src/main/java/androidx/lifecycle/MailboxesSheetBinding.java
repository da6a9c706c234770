/*
 * Holds five views of one layout as final fields and hands back the ConstraintLayout as the root,
 * so it can be used wherever a ViewBinding is taken. It does no inflation or view lookup itself;
 * its creator passes the views, root first.
 */
package androidx.lifecycle;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.albenor.auth.presentation.customviews.ProgressButton;

/**
 * View binding of layout/bottom_sheet_mailboxes.xml: the submit button, the mailbox list, the
 * add-inbox label and the select-all label.
 */
public final class MailboxesSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressButton validateButton;
    public final RecyclerView recyclerView;
    public final TextView selectionLabel;
    public final TextView selectAllButton;

    /**
     * The arguments are positional, so swapping the two TextViews still compiles but binds each
     * field to the other view.
     */
    public MailboxesSheetBinding(ConstraintLayout root, ProgressButton validateButton, RecyclerView recyclerView, TextView selectionLabel, TextView selectAllButton) {
        this.root = root;
        this.validateButton = validateButton;
        this.recyclerView = recyclerView;
        this.selectionLabel = selectionLabel;
        this.selectAllButton = selectAllButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
