/*
 * Contract for reading, through a suspending call, the stored response telling whether feedback
 * was given.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.GivenFeedbackResponse

interface GetHasUserGivenFeedbackUseCase {
    suspend fun execute(): GivenFeedbackResponse
}
