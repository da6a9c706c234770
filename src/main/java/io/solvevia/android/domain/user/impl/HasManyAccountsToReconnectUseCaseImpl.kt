/*
 * Reports, on the injected dispatcher, whether the stored user has more than one account flagged
 * invalidGrant: one flagged account gives false, and two give true.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.domain.user.HasManyAccountsToReconnectUseCase
import io.solvevia.android.data.repository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HasManyAccountsToReconnectUseCaseImpl(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : HasManyAccountsToReconnectUseCase {

    override suspend fun execute(): Boolean {
        return withContext(coroutineDispatcher) {
            // Throws NullPointerException when no user is stored.
            userRepository.getUser()!!.accounts.count { it.invalidGrant } > 1
        }
    }

}
