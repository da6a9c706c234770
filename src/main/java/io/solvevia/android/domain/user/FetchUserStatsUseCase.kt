/*
 * Declares a suspending call with no arguments and no result.
 */
package io.solvevia.android.domain.user

interface FetchUserStatsUseCase {
    suspend fun execute()
}
