/*
 * fetchSubscriptions loads the user's token, fetches the server list, overlays pending local
 * action states, publishes the merged list to the repository's state and returns all of it or one
 * page. A missing token or a failed fetch returns null before anything is published.
 */
package repositories

import android.content.Context
import androidx.lifecycle.m1_2
import io.solvevia.android.App
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * The newsletter list of the signed-in user, read from the backend for the cleaning view model.
 * The holder is a screen's (subscriptions, user, preferences, context, push). Null when no user is
 * stored or the call fails.
 */
class SubscriptionsRepository(
    private val dependencies: m1_2,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun fetchSubscriptions(
        refresh: Boolean,
        quick: Boolean,
        filterEnabled: Boolean?,
        treatedCount: Int,
        pageSize: Int,
        skipSync: Boolean,
        paging: Boolean,
        page: Int,
    ): List<Subscription>? = withContext(dispatcher) {
        val token = (dependencies.c as UserRepository).loadUser()?.token ?: return@withContext null
        val app = (dependencies.e as Context).applicationContext as App
        val fetched = try {
            // execute() blocks the dispatcher thread; an IOException or a null body ends the call
            // with null, while other exceptions propagate.
            app.solveviaAPI.getSubscriptions(token).execute().body()?.subscriptions
        } catch (e: IOException) {
            null
        } ?: return@withContext null
        // The local actions the treat job has not sent yet win over the server's list: a sender waiting to be kept,
        // auto-deleted or deleted is left out, one sorted for later keeps that state.
        val local = (dependencies.b as app.account.SubscriptionRepositoryImpl).subscriptionDao.getByActionState(
            SubscriptionActionState.TO_DELETE.state, SubscriptionActionState.TO_BLOCK.state,
            SubscriptionActionState.TO_KEEP.state, SubscriptionActionState.TO_SORT_LATER.state,
        ).associateBy { it.sender to it.email }
        // An entry with no local row for its (sender, email) pair is kept untouched.
        val list = fetched.filter { subscription ->
            val state = local[subscription.sender to subscription.email]?.actionState ?: return@filter true
            // The state is copied before the test, so dropped entries are changed too, and kept
            // ones carry TO_SORT_LATER into the published list.
            subscription.actionState = state
            state == SubscriptionActionState.TO_SORT_LATER
        }
        // The repository's list is what the search screen looks through.
        (dependencies.b as app.account.SubscriptionRepositoryImpl).subscriptionsState.value = list
        // With paging, only the asked page of pageSize entries (pages start at 1).
        if (paging && pageSize > 0) list.drop((page - 1) * pageSize).take(pageSize) else list
    }

    /** Stores the subscriptions in the local table with the action state (sort later keeps them there). */
    fun updateActionState(subscriptions: List<Subscription>, state: io.solvevia.android.data.entity.SubscriptionActionState) =
        (dependencies.b as app.account.SubscriptionRepositoryImpl).subscriptionDao.updateActionState(subscriptions, state)
}
