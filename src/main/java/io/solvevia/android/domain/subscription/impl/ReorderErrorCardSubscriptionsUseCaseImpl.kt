/*
 * Reorders subscriptions for display on the injected dispatcher, but only when no action is
 * pending. Retry-error entries move to the front, and within each group valid grants come before
 * invalid ones.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.domain.subscription.ReorderErrorCardSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReorderErrorCardSubscriptionsUseCaseImpl(
    private val coroutineDispatcher: CoroutineDispatcher
) : ReorderErrorCardSubscriptionsUseCase {

    override suspend fun execute(subscriptions: List<Subscription>): List<Subscription> = withContext(coroutineDispatcher) {
        val actionNotFinalStates = listOf(
            SubscriptionActionState.TO_BLOCK,
            SubscriptionActionState.TO_DELETE,
            SubscriptionActionState.TO_KEEP,
        )
        // Keep the current order while actions are still pending
        if (subscriptions.any { it.actionState in actionNotFinalStates }) {
            return@withContext subscriptions
        }

        // Other error states are not in this list, so they sort together with the non-error
        // entries.
        val retryErrorStates = listOf(
            SubscriptionActionState.ERROR_BLOCK_RETRY,
            SubscriptionActionState.ERROR_DELETE_RETRY,
            SubscriptionActionState.ERROR_KEEP_RETRY
        )

        // Both sorts are stable, so the second keeps the invalidGrant order (false before true)
        // inside each retry group. For example, [invalid retry, valid ok, valid retry] becomes
        // [valid retry, invalid retry, valid ok].
        subscriptions
            .sortedBy { it.invalidGrant }
            .sortedWith { a, b ->
                val aRetry = a.actionState in retryErrorStates
                val bRetry = b.actionState in retryErrorStates
                when {
                    aRetry && !bRetry -> -1
                    !aRetry && bRetry -> 1
                    else -> 0
                }
            }
    }
}
