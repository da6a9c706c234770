/*
 * Declares a suspending check of a nullable code and error that yields either a User with a token
 * or a single Error.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.User

interface CheckLongLinkUseCase {
    suspend fun execute(code: String?, error: String?): Result

    sealed class Result {
        data class Success(val user: User, val token: String) : Result()
        object Error : Result()
    }
}
