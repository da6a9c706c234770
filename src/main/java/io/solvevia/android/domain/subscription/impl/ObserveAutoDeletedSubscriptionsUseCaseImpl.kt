/*
 * Exposes the repository's channel of auto-deleted subscription lists unchanged, adding no
 * dispatcher switch, filtering or mapping, so consumers see exactly the lists the repository
 * sends.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.domain.subscription.ObserveAutoDeletedSubscriptionsUseCase
import kotlinx.coroutines.channels.ReceiveChannel

class ObserveAutoDeletedSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
) : ObserveAutoDeletedSubscriptionsUseCase {

    override suspend fun execute(): ReceiveChannel<List<Subscription>> =
        subscriptionRepository.observeAutoDeletedSubscriptions()
}
