/*
 * Declares a suspending logout operation with no arguments or result.
 */
package io.solvevia.android.domain.user

interface LogoutUseCase {

    suspend fun execute()
}
