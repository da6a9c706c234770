/*
 * Triggers a refresh of user statistics by running the repository fetch on the injected
 * dispatcher; whatever the fetch returns is discarded.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.FetchUserStatsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FetchUserStatsUseCaseImpl(
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher
) : FetchUserStatsUseCase {

    override suspend fun execute() {
        withContext(ioDispatcher) { userRepository.fetchUserStats() }
    }

}
