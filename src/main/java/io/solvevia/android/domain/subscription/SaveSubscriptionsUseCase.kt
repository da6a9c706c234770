/*
 * Contract for persisting a list of subscriptions through one suspending call.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

interface SaveSubscriptionsUseCase {
    suspend fun execute(subscriptions: List<Subscription>)
}
