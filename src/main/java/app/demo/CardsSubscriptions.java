/*
 * Wraps a subscription list as one SubscriptionsUpdate case with value semantics: equality and
 * hashing both come from the list alone.
 */
package app.demo;

import java.util.List;

import io.solvevia.android.data.entity.Subscription;

public final class CardsSubscriptions extends SubscriptionsUpdate {
    public final List<Subscription> subscriptions;

    public CardsSubscriptions(List<Subscription> list) {
        ym.j.e("subscriptions", list);
        this.subscriptions = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This type check means a Subscriptions holding the same list is never equal to this
        // object, even though both extend SubscriptionsUpdate.
        if (!(obj instanceof CardsSubscriptions)) {
            return false;
        }
        CardsSubscriptions cardsSubscriptions = (CardsSubscriptions) obj;
        return ym.j.a(this.subscriptions, cardsSubscriptions.subscriptions);
    }

    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CardsSubscriptions(subscriptions=");
        return q0.c_2.l(sb2, this.subscriptions, ')');
    }
}
