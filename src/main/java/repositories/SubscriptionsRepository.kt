package repositories

import android.content.Context
import androidx.lifecycle.m1_2
import io.solvevia.android.App
import io.solvevia.android.data.entity.Subscription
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
        val list = app.solveviaAPI.getSubscriptions(token).execute().body()?.subscriptions
            ?: return@withContext null
        // The repository's list is what the search screen looks through.
        (dependencies.b as app.account.SubscriptionRepositoryImpl).subscriptionsState.value = list
        // With paging, only the asked page of pageSize entries (pages start at 1).
        if (paging && pageSize > 0) list.drop((page - 1) * pageSize).take(pageSize) else list
    }

    /** Stores the subscriptions in the local table with the action state (sort later keeps them there). */
    fun updateActionState(subscriptions: List<Subscription>, state: io.solvevia.android.data.entity.SubscriptionActionState) =
        (dependencies.b as app.account.SubscriptionRepositoryImpl).subscriptionDao.updateActionState(subscriptions, state)
}
