/*
 * Chooses one action state for a batch of subscriptions and writes it through the repository on
 * the injected dispatcher. A requested retry state becomes a plain error state only when the batch
 * already holds a retry state. Any other request is stored as given.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionActionState.ERROR_BLOCK
import io.solvevia.android.data.entity.SubscriptionActionState.ERROR_BLOCK_RETRY
import io.solvevia.android.data.entity.SubscriptionActionState.ERROR_DELETE
import io.solvevia.android.data.entity.SubscriptionActionState.ERROR_DELETE_RETRY
import io.solvevia.android.data.entity.SubscriptionActionState.ERROR_KEEP
import io.solvevia.android.data.entity.SubscriptionActionState.ERROR_KEEP_RETRY
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.domain.subscription.UpdateSubscriptionsActionStateUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Updates the action state of the given subscriptions. When one of them is
 * already in a retry state and a retry state is requested again, the matching
 * error state of that first retry state is stored instead.
 */
class UpdateSubscriptionsActionStateUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : UpdateSubscriptionsActionStateUseCase {
    override suspend fun execute(
        subscriptions: List<Subscription>,
        state: SubscriptionActionState
    ) {
        withContext(coroutineDispatcher) {
            val retryStates = listOf(
                ERROR_KEEP_RETRY,
                ERROR_BLOCK_RETRY,
                ERROR_DELETE_RETRY
            )
            // Keeps the requested state unless the retry-on-retry case applies. An empty list
            // yields no retry state, so the request is stored unchanged.
            var newState = state

            var firstRetryState =
                subscriptions.map { it.actionState }.firstOrNull { retryStates.contains(it) }
            // For example, states [ERROR_BLOCK_RETRY, ERROR_KEEP_RETRY] with ERROR_DELETE_RETRY
            // requested give ERROR_BLOCK. The result comes from the first retry state in list
            // order, not from the request.
            if (firstRetryState != null && retryStates.contains(state)) {
                newState = when (firstRetryState) {
                    ERROR_KEEP_RETRY -> ERROR_KEEP
                    ERROR_BLOCK_RETRY -> ERROR_BLOCK
                    ERROR_DELETE_RETRY -> ERROR_DELETE
                    else -> state
                }
            }
            // The same state is written for every subscription in the list, including those that
            // held no retry state.
            subscriptionRepository.updateSubscriptionsActionState(
                subscriptions,
                newState
            )
        }
    }
}
