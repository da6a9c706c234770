/*
 * Tells whether the stored user has exactly one mail account, reading the user on the injected
 * dispatcher.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.IsLastMailAccountUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsLastMailAccountUseCaseImpl(
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher
) : IsLastMailAccountUseCase {

    override suspend fun execute(): Boolean =
        withContext(ioDispatcher) {
            // With no stored user this throws IllegalStateException instead of returning false.
            val userObject =
                userRepository.getUser() ?: throw IllegalStateException("No user present")

            // Exactly one account gives true; zero or two accounts both give false.
            userObject.accounts.size == 1
        }
}
