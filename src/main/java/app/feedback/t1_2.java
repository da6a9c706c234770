/*
 * Holds the arguments the inbox picker's sheet was drawn with, so invoke can call the fragment's
 * ComposeSheetContent again with exactly those values and the composer it is given.
 */
package app.feedback;

import app.attachment3.AttachmentInboxFragment;
import app.attachments.AttachmentsUiState;
import io.solvevia.android.data.entity.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the inbox picker's sheet content (ComposeSheetContent) with the arguments it was drawn with. */
public final class t1_2 implements Function2 {
    public final AttachmentInboxFragment fragment;
    public final AttachmentsUiState uiState;
    public final List accounts;
    public final Account initialAccount;
    public final Account selectedAccount;
    public final xm.c_2 onCheckedChange;
    /**
     * The flags of the first call, reused on every restart.
     */
    public final int changed;

    public t1_2(AttachmentInboxFragment fragment, AttachmentsUiState uiState, List accounts, Account initialAccount,
            Account selectedAccount, xm.c_2 onCheckedChange, int changed) {
        this.fragment = fragment;
        this.uiState = uiState;
        this.accounts = accounts;
        this.initialAccount = initialAccount;
        this.selectedAccount = selectedAccount;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags passed on are the stored this.changed with its lowest bit set, e.g. 6 becomes
        // 7 and 7 stays 7.
        this.fragment.ComposeSheetContent(this.uiState, this.accounts, this.initialAccount, this.selectedAccount,
                this.onCheckedChange, q0.o_2.w(composer), q0.e_2.U(this.changed | 1));
        // Always Unit, as there is nothing to return.
        return Unit.INSTANCE;
    }
}
