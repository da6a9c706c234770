/*
 * UI event for a tap on one subscription row. Two events are equal when they carry equal
 * subscriptions, and hashCode delegates to that subscription.
 */
package app.subscriptions2;

import io.solvevia.android.data.entity.Subscription;

import kotlin.support.Intrinsics;

public final class ListItemClicked extends UiEvent {
    public final Subscription subscription;

    /**
     * There is no null check here, yet hashCode dereferences the subscription, so a null argument
     * only fails once the event is hashed.
     */
    public ListItemClicked(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemClicked)) {
            return false;
        }
        if (!Intrinsics.a(this.subscription, ((ListItemClicked) obj).subscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.subscription.hashCode();
    }

    @Override
    public final String toString() {
        return "ListItemClicked(subscription=" + this.subscription + ")";
    }
}
