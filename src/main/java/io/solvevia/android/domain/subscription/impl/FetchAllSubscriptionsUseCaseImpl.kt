/*
 * Starts a producer coroutine in the caller's scope that forwards each result of the repository's
 * subscription flow into a channel. The caller reads that channel, and the channel closes when the
 * flow completes.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.FetchAllSubscriptionsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.collect

/**
* Implementation of the [FetchAllSubscriptionsUseCase].
*/
internal class FetchAllSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository
) : FetchAllSubscriptionsUseCase {

    override suspend fun execute(coroutineScope: CoroutineScope): ReceiveChannel<FetchAllSubscriptionsUseCase.Result> =
        coroutineScope.produce(capacity = Channel.CONFLATED) {
            // The user lookup runs inside the producer, so a missing user fails that coroutine and
            // closes the channel with the error, not the execute call.
            subscriptionRepository.fetchAllSubscriptions(userRepository.getUser()!!.token)
                .collect { result ->
                    send(result)
                }
        }
}
