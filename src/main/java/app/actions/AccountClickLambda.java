/*
 * Turns a tap on an inbox picker row into a check request, leaving the already selected account
 * alone.
 */
package app.actions;

import io.solvevia.android.data.entity.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A mailbox row of the inbox picker (kind 12): a tap checks the row unless its account is already the selected one;
 * the row's check callback (a checkbox's, given the new checked state) knows its account.
 */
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
        // Compared with equals, so an equal copy of the selected account also counts as selected
        // and the tap does nothing.
        if (!this.account.equals(this.selectedAccount)) {
            // Always passes true: a tap can check a row but never uncheck it.
            this.onCheckedChange.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
