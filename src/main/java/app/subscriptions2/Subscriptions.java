/*
 * Subscription screen state that holds the current list of subscriptions; it extends
 * SubscriptionsState rather than UiEvent, so it stands for what the screen shows, not a one-off
 * event.
 */
package app.subscriptions2;

import java.util.List;

import text.ToStringUtils;
import ym.j;

public final class Subscriptions extends SubscriptionsState {
    public final List subscriptions;

    public Subscriptions(List list) {
        super();
        j.e("subscriptions", list);
        // The list is stored by reference, so changes the caller makes afterwards affect this
        // state's equals, hashCode and text.
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Subscriptions)) return false;
        Subscriptions subscriptions = (Subscriptions) obj;
        return j.a(this.subscriptions, subscriptions.subscriptions);
    }

    @Override
    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    public final String toString() {
        return ToStringUtils.finishWithObject(new StringBuilder("Subscriptions(subscriptions="), this.subscriptions, ')');
    }
}
