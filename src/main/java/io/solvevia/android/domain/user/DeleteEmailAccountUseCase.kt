/*
 * Declares a suspending call that takes an email and returns a nullable User.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.User

interface DeleteEmailAccountUseCase {
    suspend fun execute(email: String): User?
}
