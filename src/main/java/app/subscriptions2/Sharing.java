/*
 * UI event carrying a partner code for sharing; instances compare and hash by that code alone.
 */
package app.subscriptions2;

import text.ToStringUtils;
import ym.j;

public final class Sharing extends UiEvent {
    public final String partnerCode;

    public Sharing(String str) {
        super();
        j.e("partnerCode", str);
        this.partnerCode = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Sharing)) return false;
        Sharing sharing = (Sharing) obj;
        return j.a(this.partnerCode, sharing.partnerCode);
    }

    @Override
    public final int hashCode() {
        // Uses the code's own hash so events that equals treats as the same land on the same hash.
        return this.partnerCode.hashCode();
    }

    public final String toString() {
        return ToStringUtils.finishWithString(new StringBuilder("Sharing(partnerCode="), this.partnerCode, ')');
    }
}
