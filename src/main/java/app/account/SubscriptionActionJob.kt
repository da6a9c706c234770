/*
 * Applies one cleaning choice to a batch of subscriptions. Each item is reduced to its email and
 * sender, and the batch goes to the block, delete or keep endpoint picked by cleaningMode.
 */
package app.account

import app.util2.call
import app.account.SubscriptionRepositoryImpl as SubscriptionRepository
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionAction
import io.solvevia.android.data.entity.SubscriptionActionBody
import java.util.ArrayList

class SubscriptionActionJob(
    val subscriptions: ArrayList<Subscription>,
    val repository: SubscriptionRepository,
    val accountId: String,
    val cleaningMode: Int) {
    suspend operator fun invoke() {
        val actions = subscriptions.map { SubscriptionAction(it.email, it.sender) }
        val body = SubscriptionActionBody(actions)
        when(cleaningMode) {
            0 -> call(repository.api.blockSubscriptions(accountId, body))
            1 -> call(repository.api.deleteSubscriptions(accountId, body))
            else -> call(repository.api.keepSubscriptions(accountId, body))
        }
        // The local rows are removed only after call returns, so if call throws they stay.
        repository.subscriptionDao.remove(subscriptions)
    }
}
