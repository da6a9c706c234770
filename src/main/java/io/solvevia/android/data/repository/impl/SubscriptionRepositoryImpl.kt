/*
 * Keeps the user's subscription list in step with the server and the local database, running all
 * work on the injected IO dispatcher. Delete, keep and block each send the chosen email and sender
 * pairs to the API, then remove those rows locally. The kept and auto-deleted lists are not stored
 * in the database. Instead they live in two conflated broadcast channels, which the fetch methods
 * fill and the release and unblock methods filter. Observers get channels that replay the latest
 * list.
 */
package io.solvevia.android.data.repository.impl

import io.solvevia.android.data.api.FoxAPI
import io.solvevia.android.data.db.SubscriptionDao
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionAction
import io.solvevia.android.data.entity.SubscriptionActionBody
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionsMyActionsBody
import io.solvevia.android.data.entity.SubscriptionsResponse
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.utils.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.reactive.openSubscription
import kotlinx.coroutines.withContext

class SubscriptionRepositoryImpl(
    private val foxAPI: FoxAPI,
    private val subscriptionDao: SubscriptionDao,
    private val ioDispatcher: CoroutineDispatcher
) : SubscriptionRepository {
    /**
     * Holds only the newest kept list, so a new subscriber first receives the last offered value;
     * reading value before any fetch throws.
     */
    private val myActionsKeptSubscriptions: ConflatedBroadcastChannel<List<Subscription>> by lazy {
        ConflatedBroadcastChannel<List<Subscription>>()
    }
    private val myActionsAutoDeletedSubscriptions: ConflatedBroadcastChannel<List<Subscription>> by lazy {
        ConflatedBroadcastChannel<List<Subscription>>()
    }

    override suspend fun fetchSubscriptions(accessToken: String): SubscriptionsResponse =
        withContext(ioDispatcher) {
            foxAPI.getSubscriptions(accessToken).await()
        }

    /**
     * Turns the DAO's reactive publisher into a coroutine channel, so each database change reaches
     * the caller as a full list.
     */
    override suspend fun observeSubscriptions(): ReceiveChannel<List<Subscription>> =
        withContext(ioDispatcher) { subscriptionDao.observeSubscriptions().openSubscription() }

    override suspend fun updateSubscriptions(subscriptions: List<Subscription>) = withContext(ioDispatcher) {
        subscriptionDao.update(subscriptions)
    }

    override suspend fun deleteSubscriptions(
        accessToken: String,
        subscriptions: List<Subscription>
    ) = withContext(ioDispatcher) {
        // The request identifies each subscription only by its email and sender; no other fields
        // are sent.
        val body = SubscriptionActionBody(subscriptions.map { subscription ->
            SubscriptionAction(subscription.email, subscription.sender)
        })
        foxAPI.deleteSubscriptions(accessToken, body).await()
        // Local rows are removed only after the server call completes; if await throws, the
        // database keeps them.
        subscriptionDao.deleteSubscriptions(subscriptions)
    }

    override suspend fun keepSubscriptions(
        accessToken: String,
        subscriptions: List<Subscription>
    ) = withContext(ioDispatcher) {
        val body = SubscriptionActionBody(subscriptions.map { subscription ->
            SubscriptionAction(subscription.email, subscription.sender)
        })
        foxAPI.keepSubscriptions(accessToken, body).await()
        // A kept subscription also leaves the local pending list, just as deleted ones do.
        subscriptionDao.deleteSubscriptions(subscriptions)
    }

    override suspend fun blockSubscriptions(
        accessToken: String,
        subscriptions: List<Subscription>
    ) = withContext(ioDispatcher) {
        val body = SubscriptionActionBody(subscriptions.map { subscription ->
            SubscriptionAction(subscription.email, subscription.sender)
        })
        foxAPI.blockSubscriptions(accessToken, body).await()
        subscriptionDao.deleteSubscriptions(subscriptions)
    }

    override suspend fun updateSubscriptionsActionState(
        subscriptions: List<Subscription>,
        state: SubscriptionActionState
    ) = withContext(ioDispatcher) {
        // Splits the update into batches of at most 400, so 1000 subscriptions become calls of
        // 400, 400 and 200. Each call gets matching sender and email lists built from the same
        // chunk.
        subscriptions.chunked(400).forEach {
            subscriptionDao.updateActionState(it.map { it.sender }, it.map { it.email }, state.state)
        }
    }

    override suspend fun clearAll() = withContext(ioDispatcher) {
        subscriptionDao.deleteAll()
    }

    override suspend fun fetchKeptSubscriptions(accessToken: String) {
        withContext(ioDispatcher) {
            val response = foxAPI.getKeptSubscriptions(accessToken).await()
            // The !! throws a NullPointerException if the response has no list. Offering to the
            // conflated channel replaces the previous kept list.
            myActionsKeptSubscriptions.offer(response.subscriptions!!)
        }
    }

    override suspend fun observeKeptSubscriptions(): ReceiveChannel<List<Subscription>> =
        withContext(ioDispatcher) { myActionsKeptSubscriptions.openSubscription() }

    override suspend fun releaseKeptSubscriptions(
        accessToken: String,
        subscriptions: List<Subscription>
    ) {
        withContext(ioDispatcher) {
            val body = SubscriptionsMyActionsBody(subscriptions.map { subscription ->
                SubscriptionAction(subscription.email, subscription.sender)
            })
            foxAPI.releaseSubscriptions(accessToken, body).await()
            // Needs fetchKeptSubscriptions to have offered a value first, or value throws. Removal
            // matches by equality, so items must equal those in the current list.
            myActionsKeptSubscriptions.offer(myActionsKeptSubscriptions.value.filterNot { subscription ->
                subscription in subscriptions
            })
        }
    }

    override suspend fun fetchAutoDeletedSubscriptions(accessToken: String) {
        withContext(ioDispatcher) {
            val response = foxAPI.getBlockedSubscriptions(accessToken).await()
            // Same as the kept fetch, but fills the auto-deleted channel from the
            // blocked-subscriptions endpoint.
            myActionsAutoDeletedSubscriptions.offer(response.subscriptions!!)
        }
    }

    override suspend fun observeAutoDeletedSubscriptions(): ReceiveChannel<List<Subscription>> =
        withContext(ioDispatcher) { myActionsAutoDeletedSubscriptions.openSubscription() }

    override suspend fun unblockAutoDeletedSubscriptions(
        accessToken: String,
        subscriptions: List<Subscription>
    ) {
        withContext(ioDispatcher) {
            val body = SubscriptionsMyActionsBody(subscriptions.map { subscription ->
                SubscriptionAction(subscription.email, subscription.sender)
            })
            foxAPI.unblockSubscriptions(accessToken, body).await()
            // Like the kept release, this runs only after the server accepts the unblock, and it
            // needs an earlier fetch so that value exists.
            myActionsAutoDeletedSubscriptions.offer(myActionsAutoDeletedSubscriptions.value.filterNot { subscription ->
                subscription in subscriptions
            })
        }
    }
}
