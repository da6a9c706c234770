/*
 * Contract for storing, through a suspending call, whether the user has given feedback.
 */
package io.solvevia.android.domain.user

interface SetHasUserGivenFeedbackUseCase {
    suspend fun execute(value: Boolean)
}
