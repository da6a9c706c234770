/*
 * Blocks subscriptions through the repository. Subscriptions flagged invalidGrant are not sent for
 * blocking; their action state is only reset to NONE. The rest are blocked with the current user's
 * token, and nothing is sent when none remain.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.BlockSubscriptionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
* Implementation of the [BlockSubscriptionUseCase].
*/
internal class BlockSubscriptionUseCaseImpl(
    private val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : BlockSubscriptionUseCase {

    override suspend fun execute(subscriptions: List<Subscription>) {
        withContext(coroutineDispatcher) {
            // This reset runs before the user lookup, so it still happens when no user is stored.
            subscriptions.filter { subscription -> subscription.invalidGrant }
                .takeIf { list -> list.isNotEmpty() }?.let { list ->
                    subscriptionRepository.updateSubscriptionsActionState(
                        list,
                        SubscriptionActionState.NONE
                    )
                }
            val filtered =
                subscriptions.filter { subscription -> !subscription.invalidGrant }.takeIf { list ->
                    list.isNotEmpty()
                } ?: return@withContext
            // getUser()!! throws if no user is stored, but this line is reached only when at least
            // one valid subscription remains.
            subscriptionRepository.blockSubscriptions(userRepository.getUser()!!.token, filtered)
        }
    }
}
