/*
 * Saves a user after choosing its token: a supplied token wins, and otherwise the stored user's
 * token is kept.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.User
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.SaveUserUseCase

class SaveUserUseCaseImpl(private val userRepository: UserRepository) : SaveUserUseCase {

    override suspend fun execute(user: User, newToken: String?) {
        val storedUser = userRepository.getUser()

        // This sets the token on the caller's own user object; with a null newToken, a stored user
        // must exist or the `!!` throws.
        user.token = when {
            newToken != null -> newToken
            else -> storedUser!!.token
        }

        userRepository.saveUser(user)
    }
}
