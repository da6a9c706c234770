/*
 * Holds a pending update state: a list of unfinished mailboxes, a count of past actions, and two
 * more lists. equals, hashCode and toString use all four fields in declaration order. mailboxes
 * and incrementalSubscriptions are passed to j.e in the constructor. unfinishedMailboxes is
 * dereferenced directly in equals and hashCode, so it must not be null.
 */
package ui.state;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

import app.sync3.HashUtils;

import app.sdk.CollectionUtils;

import ym.j;

public final class PendingUpdate extends UpdateState {
    /**
     * Typed as ArrayList rather than List, and compared with its own equals.
     */
    public final ArrayList unfinishedMailboxes;
    public final int pastActions;
    public final List mailboxes;
    public final List incrementalSubscriptions;

    public PendingUpdate(ArrayList arrayList, int i, List list, List list2) {
        super();
        j.e("mailboxes", list);
        j.e("incrementalSubscriptions", list2);
        this.unfinishedMailboxes = arrayList;
        this.pastActions = i;
        this.mailboxes = list;
        this.incrementalSubscriptions = list2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingUpdate)) {
            return false;
        }
        PendingUpdate pendingUpdate = (PendingUpdate) obj;
        // pastActions compares as a plain int; the other three must match as lists, with the first
        // field checked first.
        return this.unfinishedMailboxes.equals(pendingUpdate.unfinishedMailboxes) && this.pastActions == pendingUpdate.pastActions && j.a(this.mailboxes, pendingUpdate.mailboxes) && j.a(this.incrementalSubscriptions, pendingUpdate.incrementalSubscriptions);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from unfinishedMailboxes times 31, folds in pastActions and then mailboxes
        // through the two combineHash helpers, and adds incrementalSubscriptions' hash last, so
        // changing any field changes the input to that chain.
        return this.incrementalSubscriptions.hashCode() + CollectionUtils.combineHash(this.mailboxes, HashUtils.combineHash(this.pastActions, this.unfinishedMailboxes.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pending(unfinishedMailboxes=");
        sb.append(this.unfinishedMailboxes);
        sb.append(", pastActions=");
        sb.append(this.pastActions);
        sb.append(", mailboxes=");
        sb.append(this.mailboxes);
        sb.append(", incrementalSubscriptions=");
        return StringUtils.appendAndClose(sb, this.incrementalSubscriptions, ')');
    }
}
