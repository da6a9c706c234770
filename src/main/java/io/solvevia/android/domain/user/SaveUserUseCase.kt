/*
 * Declares saving a user, with an optional token that defaults to null.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.User

interface SaveUserUseCase {

    suspend fun execute(user: User, token: String? = null)
}
