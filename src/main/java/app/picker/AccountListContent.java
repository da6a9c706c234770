/*
 * A LazyList content block. When invoked with the list scope, it adds one item per account and
 * draws each item with an AccountPickerScreen row. The row is built from the fields captured here,
 * and changed carries the caller's Compose flags into it.
 */
package app.picker;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.attachment3.AccountPickerScreen;
import app.attachment3.AttachmentInboxFragment;
import app.attachments.AttachmentsUiState;
import io.solvevia.android.data.entity.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The inbox picker's mailbox list: one AccountPickerScreen row per account. */
public final class AccountListContent implements Function1 {
    public final List accounts;
    public final AttachmentInboxFragment fragment;
    public final Account account;
    public final AttachmentsUiState uiState;
    public final xm.c_2 onCheckedChange;
    public final int changed;

    public AccountListContent(List accounts, AttachmentInboxFragment fragment, Account account, AttachmentsUiState uiState,
            xm.c_2 onCheckedChange, int changed) {
        this.accounts = accounts;
        this.fragment = fragment;
        this.account = account;
        this.uiState = uiState;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope) {
        // One row object is built per invoke and shared by every item; accounts fills two
        // constructor positions.
        AccountPickerScreen row = new AccountPickerScreen(this.accounts, this.fragment, this.accounts, this.account,
                this.uiState, this.onCheckedChange, this.changed);
        ((LazyListScope) scope).items(this.accounts.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, row));
        return Unit.INSTANCE;
    }
}
