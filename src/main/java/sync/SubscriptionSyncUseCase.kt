/*
 * On the given dispatcher, awaits the subscriptions call and turns the response into a
 * PendingUpdate or null.
 */
package sync

import app.account.SubscriptionRepositoryImpl
import app.auth3.AuthPreferences
import app.util2.CallAwaiter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.SubscriptionRepository
import repository.UserRepository
import ui.state.PendingUpdate
import ui.state.UpdateState

/** Asks the server how far the scan of the mailboxes is. */
class SubscriptionSyncUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val preferences: AuthPreferences,
    private val dispatcher: CoroutineDispatcher
) {
    /** PendingUpdate while the scan runs or a mailbox is not done yet, null once all are done. */
    suspend fun fetchStatus(): UpdateState? = withContext(dispatcher) {
        val api = (subscriptionRepository as SubscriptionRepositoryImpl).api
        val response = CallAwaiter.await(api.getSubscriptions(preferences.accessToken))
        // PendingUpdate carries a copy of the unfinished mailboxes as well as all mailboxes. A
        // done response with mailbox A done and mailbox B not done gives [B]. A response that is
        // not yet done but has every mailbox done still gives a PendingUpdate, with an empty list.
        val pending = response.mailboxes.filter { !it.done }
        if (!response.done || pending.isNotEmpty()) {
            PendingUpdate(ArrayList(pending), response.actions, response.mailboxes, response.incrementalSubscriptions)
        } else {
            null
        }
    }
}
