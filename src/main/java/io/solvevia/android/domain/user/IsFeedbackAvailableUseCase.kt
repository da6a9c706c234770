/*
 * Contract that decides from a total count and a treated count whether feedback should be offered.
 */
package io.solvevia.android.domain.user

interface IsFeedbackAvailableUseCase {
    suspend fun execute(count: Int, treated: Int): Boolean
}
