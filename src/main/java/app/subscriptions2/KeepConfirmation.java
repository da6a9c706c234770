/*
 * UI event asking to confirm keeping a list of subscriptions, compared by value. Equality,
 * hashCode and toString all come from the wrapped list, so two events over equal lists are
 * interchangeable.
 */
package app.subscriptions2;

import java.util.List;

import text.StringUtils;
import kotlin.support.Intrinsics;

public final class KeepConfirmation extends UiEvent {
    public final List subscriptions;

    /**
     * Stores the caller's list itself rather than a copy, so changes made to it afterwards alter
     * this event's equality and hash.
     */
    public KeepConfirmation(List list) {
        super();
        Intrinsics.e("subscriptions", list);
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepConfirmation)) {
            return false;
        }
        if (!Intrinsics.a(this.subscriptions, ((KeepConfirmation) obj).subscriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("KeepConfirmation(subscriptions="), this.subscriptions, ')');
    }
}
