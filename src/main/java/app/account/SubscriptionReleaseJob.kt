/*
 * Undoes an earlier choice for the given subscriptions: action 0 releases them and any other value
 * unblocks them, sending each item's email and sender. Then those items are dropped from the
 * matching cached list.
 */
package app.account

import app.util2.call
import app.account.SubscriptionRepositoryImpl as SubscriptionRepository
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionAction
import io.solvevia.android.data.entity.SubscriptionsMyActionsBody

class SubscriptionReleaseJob(
    val repository: SubscriptionRepository,
    val accountId: String,
    val subscriptions: List<Subscription>,
    val action: Int) {
    suspend operator fun invoke() {
        val actions = subscriptions.map { SubscriptionAction(it.email, it.sender) }
        val body = SubscriptionsMyActionsBody(actions)
        if(action == 0) call(repository.api.releaseSubscriptions(accountId, body)) else
            call(repository.api.unblockSubscriptions(accountId, body))
        // Action 0 edits subscriptionsState, and any other value edits actionsState.
        val cachedList =  if(action == 0) repository.subscriptionsState else repository.actionsState
        // contains matches by Subscription equality, so the new list is the cached value minus
        // every item in the batch.
        val subscriptionsLeft = cachedList.value.filter { !subscriptions.contains(it) }
        cachedList.emit(subscriptionsLeft)
    }
}
