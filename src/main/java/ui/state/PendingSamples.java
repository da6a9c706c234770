/*
 * Holds a pending load state as three lists, and builds equality, hashing and a text form from all
 * three. samples must not be null, because hashCode calls it directly. subscriptions may be null,
 * and hashCode counts a null list as 0. incrementalSubscriptions is passed to j.e in the
 * constructor before it is stored.
 */
package ui.state;

import java.util.List;

import text.StringUtils;

import ym.j;

public final class PendingSamples extends LoadState {
    public final List samples;
    public final List subscriptions;
    public final List incrementalSubscriptions;

    public PendingSamples(List list, List list2, List list3) {
        super();
        j.e("incrementalSubscriptions", list3);
        this.samples = list;
        this.subscriptions = list2;
        this.incrementalSubscriptions = list3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSamples)) {
            return false;
        }
        PendingSamples pendingSamples = (PendingSamples) obj;
        // Two states are equal only when all three list pairs pass j.a.
        return j.a(this.samples, pendingSamples.samples) && j.a(this.subscriptions, pendingSamples.subscriptions) && j.a(this.incrementalSubscriptions, pendingSamples.incrementalSubscriptions);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in with factor 31: hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        int hashCode = this.samples.hashCode() * 31;
        List list = this.subscriptions;
        return this.incrementalSubscriptions.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pending(samples=");
        sb.append(this.samples);
        sb.append(", subscriptions=");
        sb.append(this.subscriptions);
        sb.append(", incrementalSubscriptions=");
        return StringUtils.appendAndClose(sb, this.incrementalSubscriptions, ')');
    }
}
