/*
 * Decides whether to offer feedback by comparing the treated count with a threshold taken from the
 * total, doing the work on the default dispatcher.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.domain.user.IsFeedbackAvailableUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsFeedbackAvailableUseCaseImpl : IsFeedbackAvailableUseCase {

    override suspend fun execute(count: Int, treated: Int): Boolean =
        withContext(Dispatchers.Default) {
            // Feedback is offered once the treated count reaches the total, capped at 30
            val threshold = when {
                count <= 0 -> 0
                count < 30 -> count
                count >= 30 -> 30
                else -> 0
            }
            // Only an exact match counts: count 45 gives threshold 30, so treated 30 returns true
            // but treated 31 returns false; a count of zero or less gives threshold 0 and always
            // returns false.
            threshold != 0 && treated == threshold
        }

}
