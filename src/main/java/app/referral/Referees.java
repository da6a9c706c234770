/*
 * Event value carrying a list of referees. Equality and hashing delegate to the list, so two
 * events match when their lists hold equal items in the same order, and the text form prints the
 * list.
 */
package app.referral;

import java.util.List;

import kotlin.support.Intrinsics;
import text.StringUtils;

public final class Referees extends ReferralsEvent {
    public final List referees;

    public Referees(List list) {
        super();
        Intrinsics.e("referees", list);
        this.referees = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Referees)) {
            return false;
        }
        Referees referees = (Referees) obj;
        if (!Intrinsics.a(this.referees, referees.referees)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.referees.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendObjectAndClose(new StringBuilder("Referees(referees="), this.referees, ')');
    }
}
