/*
 * Records an update that finished with a mailbox list and a count of past actions. Equality,
 * hashing and the text form all use both fields, and mailboxes is passed to j.e before it is
 * stored.
 */
package ui.state;

import java.util.List;

import text.StringUtils;

import ym.j;

public final class SuccessEmptyUpdate extends UpdateState {
    public final List mailboxes;
    public final int pastActions;

    public SuccessEmptyUpdate(int i, List list) {
        super();
        j.e("mailboxes", list);
        this.mailboxes = list;
        this.pastActions = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessEmptyUpdate)) {
            return false;
        }
        SuccessEmptyUpdate successEmptyUpdate = (SuccessEmptyUpdate) obj;
        // Both the list and the int must match; pastActions compares by value.
        return j.a(this.mailboxes, successEmptyUpdate.mailboxes) && this.pastActions == successEmptyUpdate.pastActions;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a mailboxes hash of 4 and pastActions 3 give 4*31 + 3 = 127.
        return Integer.hashCode(this.pastActions) + (this.mailboxes.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuccessEmpty(mailboxes=");
        sb.append(this.mailboxes);
        sb.append(", pastActions=");
        return StringUtils.appendAndClose(sb, this.pastActions, ')');
    }
}
