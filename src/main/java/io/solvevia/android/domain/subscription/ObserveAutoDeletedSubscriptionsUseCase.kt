/*
 * Suspending contract that returns a channel of whole subscription lists rather than single
 * subscriptions.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

import kotlinx.coroutines.channels.ReceiveChannel

interface ObserveAutoDeletedSubscriptionsUseCase {

    suspend fun execute(): ReceiveChannel<List<Subscription>>
}
