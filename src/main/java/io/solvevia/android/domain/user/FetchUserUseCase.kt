/*
 * Declares a suspending call whose token parameter is optional and defaults to null.
 */
package io.solvevia.android.domain.user

interface FetchUserUseCase {
    suspend fun execute(token: String? = null)
}
