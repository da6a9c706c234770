/*
 * Runs on the injected dispatcher, keeps only subscriptions whose invalidGrant is true and returns
 * each of their emails once, in first-seen order.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.domain.subscription.FindDistinctInvalidGrantEmailsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FindDistinctInvalidGrantEmailsUseCaseImpl constructor(
    private val coroutineDispatcher: CoroutineDispatcher
) : FindDistinctInvalidGrantEmailsUseCase {
    override suspend fun execute(subscriptions: List<Subscription>): List<String> {
        return withContext(coroutineDispatcher) {
            val emailsList = subscriptions.filter { it.invalidGrant }
            // Example: flagged entries with emails a, b, a give [a, b]; an empty input, or one
            // with nothing flagged, gives an empty list.
            emailsList.distinctBy { it.email }.map { it.email }
        }
    }
}
