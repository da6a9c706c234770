/*
 * Suspending contract that takes a subscription list and returns no value.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

interface DeleteSubscriptionUseCase {

    suspend fun execute(subscriptions: List<Subscription>)
}
