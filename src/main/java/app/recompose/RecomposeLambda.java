/*
 * A Compose restart block. It captures every argument of one ComposeInboxContent call and, when
 * invoked with a composer, makes that call again with the same arguments. The second invoke
 * argument is ignored, and the captured changed field is what gets passed on.
 */
package app.recompose;

import app.attachment3.AttachmentInboxFragment;
import app.attachments.AttachmentsUiState;
import io.solvevia.android.data.entity.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one mailbox row of the inbox picker (ComposeInboxContent) with the arguments it was drawn with. */
public final class RecomposeLambda implements Function2 {
    public final AttachmentInboxFragment fragment;
    public final Account account;
    public final Account selectedAccount;
    public final Account currentAccount;
    public final AttachmentsUiState uiState;
    public final xm.c_2 onCheckedChange;
    public final boolean singleAccount;
    public final int changed;

    public RecomposeLambda(AttachmentInboxFragment fragment, Account account, Account selectedAccount, Account currentAccount,
            AttachmentsUiState uiState, xm.c_2 onCheckedChange, boolean singleAccount, int changed) {
        this.fragment = fragment;
        this.account = account;
        this.selectedAccount = selectedAccount;
        this.currentAccount = currentAccount;
        this.uiState = uiState;
        this.onCheckedChange = onCheckedChange;
        this.singleAccount = singleAccount;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed | 1 forces the low bit on, so 6 becomes 7; the invoke parameter that is also
        // named changed plays no part here.
        AttachmentInboxFragment.ComposeInboxContent(this.fragment, this.account, this.selectedAccount, this.currentAccount,
                this.uiState, this.onCheckedChange, this.singleAccount, q0.o_2.w(composer), q0.e_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
