/*
 * UI event telling which subscription card was swiped and in what direction; equals compares the
 * direction by identity and the subscription through j.a.
 */
package app.subscriptions2;

import io.solvevia.android.data.entity.Subscription;
import swipe.SwipeDirection;
import ym.j;

public final class CardSwiped extends UiEvent {
    public final SwipeDirection direction;
    public final Subscription subscription;

    /**
     * Neither argument is checked here, yet hashCode calls hashCode on both, so both must be
     * non-null.
     */
    public CardSwiped(SwipeDirection direction, Subscription subscription) {
        this.direction = direction;
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CardSwiped)) return false;
        CardSwiped that = (CardSwiped) obj;
        return direction == that.direction
                && j.a(subscription, that.subscription);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the direction hash plus the subscription hash, over the same two
        // fields equals compares.
        return subscription.hashCode() + (direction.hashCode() * 31);
    }

    public final String toString() {
        return "CardSwiped(direction=" + direction + ", subscription=" + subscription + ")";
    }
}
