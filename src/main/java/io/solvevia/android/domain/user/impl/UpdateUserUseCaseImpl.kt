/*
 * Updates the user's first name, last name and birth year through the repository, running on the
 * injected dispatcher.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.UpdateUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateUserUseCaseImpl(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : UpdateUserUseCase {

    override suspend fun execute(firstName: String, lastName: String, birthYear: Int) {
        withContext(coroutineDispatcher) {
            // Only the names are trimmed, so " Ann " is sent as "Ann"; birthYear is passed without
            // any check.
            userRepository.updateUser(firstName.trim(), lastName.trim(), birthYear)
        }
    }
}
