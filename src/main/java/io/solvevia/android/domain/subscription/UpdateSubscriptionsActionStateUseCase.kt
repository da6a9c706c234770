/*
 * Suspending contract that takes a subscription list together with one SubscriptionActionState
 * value and returns no value.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState

interface UpdateSubscriptionsActionStateUseCase {

    suspend fun execute(subscriptions: List<Subscription>, actionState: SubscriptionActionState)
}
