/*
 * Declares a suspending call that returns a User, or null.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.User

interface GetLocalUserUseCase {
    suspend fun execute(): User?
}
