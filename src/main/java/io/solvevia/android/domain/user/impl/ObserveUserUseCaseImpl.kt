/*
 * Hands the repository's user stream to callers unchanged, as a channel that may deliver null
 * users.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.User
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.ObserveUserUseCase
import kotlinx.coroutines.channels.ReceiveChannel

class ObserveUserUseCaseImpl(
    private val userRepository: UserRepository
) : ObserveUserUseCase {

    override suspend fun execute(): ReceiveChannel<User?> = userRepository.observeUser()
}
