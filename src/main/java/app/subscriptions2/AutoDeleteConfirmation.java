/*
 * UI event holding the list of subscriptions to confirm for automatic deletion; equality compares
 * the lists through j.a and the hash comes from the list's own hashCode.
 */
package app.subscriptions2;

import java.util.List;

import text.ToStringUtils;
import ym.j;

public final class AutoDeleteConfirmation extends UiEvent {
    public final List subscriptions;

    public AutoDeleteConfirmation(List list) {
        super();
        j.e("subscriptions", list);
        // The list is kept by reference, so later changes by whoever holds it show up in equals,
        // hashCode and toString of this event.
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AutoDeleteConfirmation)) return false;
        AutoDeleteConfirmation autoDeleteConfirmation = (AutoDeleteConfirmation) obj;
        return j.a(subscriptions, autoDeleteConfirmation.subscriptions);
    }

    @Override
    public final int hashCode() {
        return subscriptions.hashCode();
    }

    public final String toString() {
        return ToStringUtils.finishWithObject(new StringBuilder("AutoDeleteConfirmation(subscriptions="), subscriptions, ')');
    }
}
