/*
 * UI event asking to reconnect the account for one email address, with equality and hash resting
 * only on that email.
 */
package app.subscriptions2;

import text.ToStringUtils;
import ym.j;

public final class AskReconnectAccount extends UiEvent {
    public final String email;

    public AskReconnectAccount(String str) {
        super();
        j.e("email", str);
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AskReconnectAccount)) return false;
        AskReconnectAccount askReconnectAccount = (AskReconnectAccount) obj;
        return j.a(email, askReconnectAccount.email);
    }

    @Override
    public final int hashCode() {
        // Uses the email's own hash, matching equals, which compares only this field.
        return email.hashCode();
    }

    public final String toString() {
        return ToStringUtils.finishWithString(new StringBuilder("AskReconnectAccount(email="), email, ')');
    }
}
