/*
 * Suspending contract that maps a subscription list and a cleaning list count to an item list of
 * any type.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

interface AddSharingItemsToSubscriptionsUseCase {

    suspend fun execute(
        subscriptions: List<Subscription>,
        cleaningListCount: Int
    ): List<Any>
}
