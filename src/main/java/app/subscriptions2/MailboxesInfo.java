/*
 * UI event carrying a list of mailboxes. Equality, hashCode and toString all follow the ArrayList.
 */
package app.subscriptions2;

import java.util.ArrayList;

public final class MailboxesInfo extends UiEvent {
    public final ArrayList mailboxes;

    public MailboxesInfo(ArrayList arrayList) {
        this.mailboxes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls equals on this object's own list, so mailboxes must be non-null; the two lists
        // must hold equal elements in the same order.
        if ((obj instanceof MailboxesInfo) && this.mailboxes.equals(((MailboxesInfo) obj).mailboxes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mailboxes.hashCode();
    }

    @Override
    public final String toString() {
        return "MailboxesInfo(mailboxes=" + this.mailboxes + ")";
    }
}
