/*
 * Applies a pending action state to chosen subscriptions by rewriting their stored rows.
 */
package app.actions

import app.account.SubscriptionRepositoryImpl
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState

/**
 * Marks the given subscriptions with the user's pending action (kind 7): the stored rows of those
 * subscriptions take state, the others stay as they are.
 */
class SubscriptionActionCall(
    private val subscriptions: ArrayList<*>,
    private val repository: SubscriptionRepositoryImpl,
    private val state: SubscriptionActionState,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val dao = repository.subscriptionDao
        // Rows match on the email and sender pair; duplicates collapse in the set, and a
        // non-Subscription element throws ClassCastException.
        val keys = subscriptions.map { (it as Subscription).let { s -> s.email to s.sender } }.toSet()
        val rows = dao.getByActionState(0, 1, 2, 3, 4)
        rows.filter { (it.email to it.sender) in keys }.forEach { it.actionState = state }
        // Writes back every row read, changed or not; rows outside the five queried states are
        // never touched.
        dao.replaceAll(rows)
        return Unit
    }
}
