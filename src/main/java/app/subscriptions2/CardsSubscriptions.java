/*
 * UI event carrying a list of subscriptions with value semantics. Two events are equal when their
 * lists are equal, and hashCode and toString both delegate to the list.
 */
package app.subscriptions2;

import java.util.List;

import text.StringUtils;
import kotlin.support.Intrinsics;

public final class CardsSubscriptions extends UiEvent {
    public final List subscriptions;

    /**
     * The list is stored as passed, not copied, so later changes to it show through equals,
     * hashCode and toString.
     */
    public CardsSubscriptions(List list) {
        super();
        Intrinsics.e("subscriptions", list);
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsSubscriptions)) {
            return false;
        }
        if (!Intrinsics.a(this.subscriptions, ((CardsSubscriptions) obj).subscriptions)) {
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
        return StringUtils.appendAndBuild(new StringBuilder("CardsSubscriptions(subscriptions="), this.subscriptions, ')');
    }
}
