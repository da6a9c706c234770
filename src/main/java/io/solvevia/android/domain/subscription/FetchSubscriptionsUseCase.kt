/*
 * Suspending contract whose single result is one of three fetch outcomes in the sealed Result
 * type. Success and Pending both report mailbox progress.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

interface FetchSubscriptionsUseCase {
    suspend fun execute(): Result

    sealed class Result {
        data class Success(
            val subscriptions: List<Subscription>,
            val hasUnfinishedMailboxes: Boolean,
            val numberOfMailboxesDone: Int,
        ) : Result()

        /**
         * A single object with no fields, unlike Success and Pending.
         */
        object SuccessEmpty : Result()

        /**
         * Pending reports mailbox progress but carries no subscription list.
         */
        data class Pending(
            val hasUnfinishedMailboxes: Boolean,
            val numberOfMailboxesDone: Int,
        ) : Result()
    }
}
