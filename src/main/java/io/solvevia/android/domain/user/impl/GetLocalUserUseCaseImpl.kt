/*
 * Reads the locally stored user from the repository in the caller's context, with no dispatcher
 * switch, and passes a null result through.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.User
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.GetLocalUserUseCase

class GetLocalUserUseCaseImpl(
    private val userRepository: UserRepository
) : GetLocalUserUseCase {

    override suspend fun execute(): User? {
        return userRepository.getUser()
    }

}
