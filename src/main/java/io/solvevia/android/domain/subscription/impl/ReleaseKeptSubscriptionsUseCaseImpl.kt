/*
 * Releases kept subscriptions on the injected I/O dispatcher by reading the current user's token
 * and passing it, with the list, to the repository.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.ReleaseKeptSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReleaseKeptSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ReleaseKeptSubscriptionsUseCase {

    override suspend fun execute(subscriptions: List<Subscription>): Unit = withContext(ioDispatcher) {
        // A missing user or a null token throws NullPointerException before the repository is
        // called.
        val token = userRepository.getUser()?.token ?: throw NullPointerException()

        subscriptionRepository.releaseKeptSubscriptions(token, subscriptions)
    }
}
