/*
 * Triggers the repository's fetch of auto-deleted subscriptions on the injected dispatcher, using
 * the current user's token. Nothing is returned to the caller.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.FetchAutoDeletedSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
* Implementation of the [FetchAutoDeletedSubscriptionsUseCase].
*/
internal class FetchAutoDeletedSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : FetchAutoDeletedSubscriptionsUseCase {

    override suspend fun execute() {
        withContext(coroutineDispatcher) {
            // Throws if no user is stored, because getUser() is force-unwrapped.
            subscriptionRepository.fetchAutoDeletedSubscriptions(userRepository.getUser()!!.token)
        }
    }
}
