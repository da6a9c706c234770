/*
 * UI event asking to reconnect one account. Equality, hashCode and toString all delegate to that
 * account.
 */
package app.subscriptions2;

import io.solvevia.android.data.entity.Account;

import kotlin.support.Intrinsics;

public final class ReconnectAccount extends UiEvent {
    public final Account account;

    /**
     * account must not be null: hashCode calls the account's hashCode, and equal accounts make
     * equal events.
     */
    public ReconnectAccount(Account account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconnectAccount)) {
            return false;
        }
        if (!Intrinsics.a(this.account, ((ReconnectAccount) obj).account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "ReconnectAccount(account=" + this.account + ")";
    }
}
