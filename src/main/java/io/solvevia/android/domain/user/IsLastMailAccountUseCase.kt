/*
 * Declares a suspending query without arguments that returns true or false.
 */
package io.solvevia.android.domain.user

interface IsLastMailAccountUseCase {
    suspend fun execute(): Boolean
}
