/*
 * Declares a suspending lookup from an email address to a String.
 */
package io.solvevia.android.domain.user

interface CheckEmailProviderUseCase {
    suspend fun execute(email: String): String
}
