/*
 * Receives the subscription that a row click or long press targets.
 */
package app.cleaning.ui;

import io.solvevia.android.data.entity.Subscription;

public interface SubscriptionListener {
    void onSubscriptionClick(Subscription subscription);
}
