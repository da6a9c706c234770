/*
 * Loads the signed-in user's kept subscriptions: it reads the user from the user repository, then
 * passes that user's token to the subscription repository. Both calls run on the injected
 * dispatcher.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.FetchKeptSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FetchKeptSubscriptionsUseCaseImpl(
  private val subscriptionRepository: SubscriptionRepository,
  private val userRepository: UserRepository,
  private val coroutineDispatcher: CoroutineDispatcher
): FetchKeptSubscriptionsUseCase {

  override suspend fun execute() = withContext(coroutineDispatcher) {
    val user = userRepository.getUser()
    // If no user is stored, the double-bang throws a NullPointerException before any fetch is
    // made.
    return@withContext subscriptionRepository.fetchKeptSubscriptions(user!!.token)
  }
}
