/*
 * Declares login by email and password or by token, each returning the user, access token and two
 * flags.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.User

interface LoginUseCase {
    data class Result(
        val isAssociation: Boolean,
        val isNew: Boolean,
        val user: User,
        val accessToken: String
    )

    suspend fun execute(email: String, password: String): Result
    suspend fun execute(token: String): Result
}
