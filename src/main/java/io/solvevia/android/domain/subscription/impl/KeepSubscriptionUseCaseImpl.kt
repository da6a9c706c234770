/*
 * Splits the given subscriptions by invalidGrant on the injected dispatcher. Flagged ones get
 * their action state set to NONE. The rest go to keepSubscriptions along with the current user's
 * token.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.KeepSubscriptionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class KeepSubscriptionUseCaseImpl(
    private val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : KeepSubscriptionUseCase {

    override suspend fun execute(subscriptions: List<Subscription>): Unit = withContext(coroutineDispatcher) {
        // Subscriptions with an invalid grant are only reset, not kept
        subscriptions.filter { it.invalidGrant }.takeIf { it.isNotEmpty() }?.apply {
            subscriptionRepository.updateSubscriptionsActionState(this, SubscriptionActionState.NONE)
        }

        val validSubscriptions = subscriptions.filter { !it.invalidGrant }

        // An empty or all-invalid list returns here, so neither the user lookup nor the keep call
        // runs.
        if (validSubscriptions.isEmpty()) {
            return@withContext
        }

        // The !! throws NullPointerException when no user is stored, and the NONE reset above has
        // already run by then.
        val user = userRepository.getUser()!!

        subscriptionRepository.keepSubscriptions(user.token, validSubscriptions)
    }
}
