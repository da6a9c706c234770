/*
 * Deletes subscriptions through the repository. Subscriptions flagged invalidGrant skip the delete
 * call and only get their action state reset to NONE. The remaining ones are deleted with the
 * current user's token, and the call is skipped when none remain.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.DeleteSubscriptionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
* Implementation of the [DeleteSubscriptionUseCase].
*/
internal class DeleteSubscriptionUseCaseImpl(
    private val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : DeleteSubscriptionUseCase {

    override suspend fun execute(subscriptions: List<Subscription>) {
        withContext(coroutineDispatcher) {
            // Runs before the token is read, so invalid subscriptions are reset even if the user
            // lookup later fails.
            subscriptions.filter { subscription -> subscription.invalidGrant }
                .takeIf { list -> list.isNotEmpty() }?.let { list ->
                    subscriptionRepository.updateSubscriptionsActionState(
                        list,
                        SubscriptionActionState.NONE
                    )
                }
            // An empty remainder returns early, so the repository is never called with an empty
            // list.
            val filtered =
                subscriptions.filter { subscription -> !subscription.invalidGrant }.takeIf { list ->
                    list.isNotEmpty()
                } ?: return@withContext
            subscriptionRepository.deleteSubscriptions(userRepository.getUser()!!.token, filtered)
        }
    }
}
