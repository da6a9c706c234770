/*
 * Holds a successful load result as a subscriptions list and a mailboxes list, with equality,
 * hashing and a text form built from both. mailboxes goes through j.e in the constructor.
 * subscriptions is stored as given and may be null, which hashCode allows for.
 */
package ui.state;

import java.util.List;

import text.StringUtils;

import ym.j;

public final class SuccessSamples extends LoadState {
    public final List subscriptions;
    public final List mailboxes;

    public SuccessSamples(List list, List list2) {
        super();
        j.e("mailboxes", list2);
        this.subscriptions = list;
        this.mailboxes = list2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessSamples)) {
            return false;
        }
        SuccessSamples successSamples = (SuccessSamples) obj;
        // Subscriptions are compared first, then mailboxes, both through j.a, and both pairs must
        // pass for equality.
        return j.a(this.subscriptions, successSamples.subscriptions) && j.a(this.mailboxes, successSamples.mailboxes);
    }

    /**
     * Both lists are hashed, with a null subscriptions list hashing as 0. Example: hashes 2
     * and 5 give 2*31 + 5 = 67.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return this.mailboxes.hashCode() + ((this.subscriptions == null ? 0 : this.subscriptions.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(subscriptions=");
        sb.append(this.subscriptions);
        sb.append(", mailboxes=");
        return StringUtils.appendAndClose(sb, this.mailboxes, ')');
    }
}
