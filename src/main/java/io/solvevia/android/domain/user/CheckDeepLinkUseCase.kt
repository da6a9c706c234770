/*
 * Declares a synchronous check of a link string that returns a magic-link or long-link result,
 * each with a nullable code and error.
 */
package io.solvevia.android.domain.user

interface CheckDeepLinkUseCase {

    sealed class Result {
        data class MagicLink(
            val code: String?,
            val error: String?,
        ) : Result()

        data class LongLink(
            val code: String?,
            val error: String?,
        ) : Result()
    }

    fun execute(link: String): Result
}
