/*
 * Declares the suspend contract for storing, observing, fetching and changing subscriptions. Only
 * fetchSubscriptions returns a response; the other fetch and action calls return nothing. Results
 * reach callers through the channels handed out by the observe calls.
 */
package io.solvevia.android.data.repository

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionsResponse
import kotlinx.coroutines.channels.ReceiveChannel

interface SubscriptionRepository {

  suspend fun updateSubscriptions(subscriptions: List<Subscription>)

  /**
   * Takes one action state for the whole list, so items that need different states need separate
   * calls.
   */
  suspend fun updateSubscriptionsActionState(
    subscriptions: List<Subscription>,
    actionState: SubscriptionActionState
  ): Unit

  suspend fun observeSubscriptions(): ReceiveChannel<List<Subscription>>

  suspend fun observeKeptSubscriptions(): ReceiveChannel<List<Subscription>>

  suspend fun observeAutoDeletedSubscriptions(): ReceiveChannel<List<Subscription>>

  suspend fun fetchSubscriptions(accountId: String): SubscriptionsResponse

  suspend fun fetchKeptSubscriptions(accountId: String)

  suspend fun fetchAutoDeletedSubscriptions(accountId: String)

  /**
   * Each action call pairs an account id with the affected subscriptions.
   */
  suspend fun deleteSubscriptions(accountId: String, subscriptions: List<Subscription>)

  suspend fun keepSubscriptions(accountId: String, subscriptions: List<Subscription>)

  suspend fun blockSubscriptions(accountId: String, subscriptions: List<Subscription>)

  suspend fun unblockAutoDeletedSubscriptions(accountId: String, subscriptions: List<Subscription>)

  suspend fun releaseKeptSubscriptions(accountId: String, subscriptions: List<Subscription>)

  suspend fun clearAll()
}
