package app.actions;

import io.solvevia.android.data.entity.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A mailbox row of the inbox picker (kind 12): a tap selects the row's account unless it is already the selected one. */
public final class AccountClickLambda implements Function0 {
    public final xm.c_2 onCheckedChange;
    public final Account selectedAccount;
    public final Account account;
    public final int kind;

    public AccountClickLambda(xm.c_2 onCheckedChange, Account selectedAccount, Account account, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.selectedAccount = selectedAccount;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!this.account.equals(this.selectedAccount)) {
            this.onCheckedChange.invoke(this.account);
        }
        return Unit.INSTANCE;
    }
}
