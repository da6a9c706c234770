/*
 * Hands the list straight to the repository's saveSubscriptions with no dispatcher switch or
 * filtering, so threading and empty-list handling are whatever that call does.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.domain.subscription.SaveSubscriptionsUseCase

class SaveSubscriptionsUseCaseImpl constructor(
    private val subscriptionRepository: SubscriptionRepository
) : SaveSubscriptionsUseCase {
    override suspend fun execute(subscriptions: List<Subscription>) =
        subscriptionRepository.saveSubscriptions(subscriptions)
}
