/*
 * Suspending contract that takes a subscription list and returns a subscription list.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

interface ReorderErrorCardSubscriptionsUseCase {
    suspend fun execute(subscriptions: List<Subscription>): List<Subscription>
}
