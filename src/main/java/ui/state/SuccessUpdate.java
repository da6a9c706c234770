/*
 * Holds a successful update: three ArrayLists, a mailbox list and a count of past actions, which
 * together drive equals, hashCode and toString. mailboxes is passed to j.e, and subscriptions and
 * unfinishedMailboxes are dereferenced directly, so all three must be non-null. subscriptionsExtra
 * alone may be null.
 */
package ui.state;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

import app.sdk.CollectionUtils;

import ym.j;

public final class SuccessUpdate extends UpdateState {
    public final ArrayList subscriptions;
    public final ArrayList unfinishedMailboxes;
    public final List subscriptionsExtra;
    public final List mailboxes;
    public final int pastActions;

    /**
     * The arguments come in a different order from the fields: pastActions first, then
     * subscriptions, unfinishedMailboxes and subscriptionsExtra, with mailboxes last. Swapping the
     * three ArrayLists still compiles but puts data in the wrong fields.
     */
    public SuccessUpdate(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, List list) {
        super();
        j.e("mailboxes", list);
        this.subscriptions = arrayList;
        this.unfinishedMailboxes = arrayList2;
        this.subscriptionsExtra = arrayList3;
        this.mailboxes = list;
        this.pastActions = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessUpdate)) {
            return false;
        }
        SuccessUpdate successUpdate = (SuccessUpdate) obj;
        // subscriptions and unfinishedMailboxes use their own equals, while subscriptionsExtra and
        // mailboxes go through j.a; pastActions must also match as an int.
        return this.subscriptions.equals(successUpdate.subscriptions) && this.unfinishedMailboxes.equals(successUpdate.unfinishedMailboxes) && j.a(this.subscriptionsExtra, successUpdate.subscriptionsExtra) && j.a(this.mailboxes, successUpdate.mailboxes) && this.pastActions == successUpdate.pastActions;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // First step: subscriptions hash 1 and unfinishedMailboxes hash 2 give (2 + 1*31)*31 =
        // 1023. A null subscriptionsExtra then adds 0 before the next *31, mailboxes is folded in
        // by combineHash, and pastActions is added last.
        int hashCode = (this.unfinishedMailboxes.hashCode() + (this.subscriptions.hashCode() * 31)) * 31;
        List list = this.subscriptionsExtra;
        return Integer.hashCode(this.pastActions) + CollectionUtils.combineHash(this.mailboxes, (hashCode + (list == null ? 0 : list.hashCode())) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(subscriptions=");
        sb.append(this.subscriptions);
        sb.append(", unfinishedMailboxes=");
        sb.append(this.unfinishedMailboxes);
        sb.append(", subscriptionsExtra=");
        sb.append(this.subscriptionsExtra);
        sb.append(", mailboxes=");
        sb.append(this.mailboxes);
        sb.append(", pastActions=");
        return StringUtils.appendAndClose(sb, this.pastActions, ')');
    }
}
