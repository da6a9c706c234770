/*
 * Hands out the repository's channel of user stats as is, with no dispatcher switch; received
 * values may be null, as the channel type allows.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.Stats
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.ObserveUserStatsUseCase
import kotlinx.coroutines.channels.ReceiveChannel

class ObserveUserStatsUseCaseImpl(
    private val userRepository: UserRepository
) : ObserveUserStatsUseCase {

    override suspend fun execute(): ReceiveChannel<Stats?> =
        userRepository.observeUserStats()
}
