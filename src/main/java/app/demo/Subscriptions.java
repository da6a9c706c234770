/*
 * Another SubscriptionsUpdate case holding a subscription list; equality, hashing and toString are
 * all driven by that list.
 */
package app.demo;

import java.util.List;

import io.solvevia.android.data.entity.Subscription;

public final class Subscriptions extends SubscriptionsUpdate {
    public final List<Subscription> subscriptions;

    public Subscriptions(List<Subscription> list) {
        ym.j.e("subscriptions", list);
        this.subscriptions = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because it is a distinct final type, it never equals a CardsSubscriptions, even one
        // holding an identical list.
        if (!(obj instanceof Subscriptions)) {
            return false;
        }
        Subscriptions subscriptions2 = (Subscriptions) obj;
        return ym.j.a(this.subscriptions, subscriptions2.subscriptions);
    }

    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Subscriptions(subscriptions=");
        // The text starts with the class name, so the two list-holding cases can be told apart in
        // output.
        return q0.c_2.l(sb2, this.subscriptions, ')');
    }
}
