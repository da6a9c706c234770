/*
 * Declares sending a magic link to an email, reporting only success or error.
 */
package io.solvevia.android.domain.user

interface SendMagicLinkUseCase {
    sealed class Result {
        object Success : Result()
        object Error : Result()
    }

    suspend fun execute(email: String): Result
}
