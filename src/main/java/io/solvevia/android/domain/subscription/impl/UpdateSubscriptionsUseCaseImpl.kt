/*
 * Hands the subscription list straight to the repository's update call without switching
 * dispatcher, so the work runs in the caller's coroutine context.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.domain.subscription.UpdateSubscriptionsUseCase

/**
 * Update a list of subscriptions
 */
class UpdateSubscriptionsUseCaseImpl(private val subscriptionRepository: SubscriptionRepository) :
    UpdateSubscriptionsUseCase {
    override suspend fun execute(subscriptions: List<Subscription>) {
        subscriptionRepository.updateSubscriptions(subscriptions)
    }
}
