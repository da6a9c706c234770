/*
 * Suspending contract that, given a CoroutineScope, hands back a channel whose values are fetch
 * outcomes from the sealed Result type. A receiver reads the channel and branches on Success,
 * Pending or Error.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Sample
import io.solvevia.android.data.entity.Subscription

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CoroutineScope

interface FetchAllSubscriptionsUseCase {
    suspend fun execute(scope: CoroutineScope): ReceiveChannel<Result>

    sealed class Result {
        data class Success(val subscriptions: List<Subscription>) : Result()
        // Pending carries samples, and its subscription list may be null, so a receiver must
        // handle the null case as well as the list.
        data class Pending(val samples: List<Sample>, val subscriptions: List<Subscription>?) : Result()
        // Error is a single object with no fields, so all errors look the same to a receiver.
        object Error : Result()
    }
}
