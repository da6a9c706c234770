/*
 * One callback that receives the subscription to display.
 */
package ej

import io.solvevia.android.data.entity.Subscription

/** A screen that shows one subscription (sender) on its card. */
interface SubscriptionListener {
    fun showSubscription(subscription: Subscription)
}
