/*
 * Runs on the injected I/O dispatcher. It reads the stored user's token and passes that token,
 * with the given subscriptions, to the repository's call that unblocks auto-deleted subscriptions.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.UnblockAutoDeletedSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UnblockAutoDeletedSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UnblockAutoDeletedSubscriptionsUseCase {
    override suspend fun execute(subscriptions: List<Subscription>) {
        return withContext(ioDispatcher) {
            // A stored user with a non-null token is required. If either is missing, the !! throws
            // NullPointerException before the repository is reached.
            val token =
                userRepository.getUser()?.token!!
            subscriptionRepository.unblockAutoDeletedSubscriptions(token, subscriptions)
        }
    }
}
