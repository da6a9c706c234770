/*
 * Holds one drawing of the mailbox list and redraws it when Compose restarts that scope.
 */
package app.attachment2;

import app.attachment3.AttachmentInboxFragment;
import app.attachments.AttachmentsUiState;
import io.solvevia.android.data.entity.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the inbox picker's mailbox list (ComposeAttachmentList, kind 2) with the arguments it was drawn with. */
public final class ListRecomposeLambda implements Function2 {
    public final AttachmentInboxFragment fragment;
    public final AttachmentsUiState uiState;
    public final List accounts;
    public final Account account;
    /**
     * Handed through unchanged to ComposeAttachmentList.
     */
    public final xm.c_2 onCheckedChange;
    /**
     * The changed mask of the first drawing, reused on restart.
     */
    public final int changed;
    public final int kind;

    public ListRecomposeLambda(AttachmentInboxFragment fragment, AttachmentsUiState uiState, List accounts, Account account,
            xm.c_2 onCheckedChange, int changed, int kind) {
        this.fragment = fragment;
        this.uiState = uiState;
        this.accounts = accounts;
        this.account = account;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Reuses the stored arguments, so the restart shows the same mailboxes and selection; the
        // stored mask gets bit 0 set first, e.g. 4 becomes 5.
        this.fragment.ComposeAttachmentList(this.uiState, this.accounts, this.account, this.onCheckedChange,
                q0.o_2.w(composer), q0.e_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
