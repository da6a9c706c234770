/*
 * Fetches the user from the repository on the injected dispatcher, first with the given token and
 * then, when the token is null or that fetch yields null, with the tokenless fetch.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.FetchUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FetchUserUseCaseImpl(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : FetchUserUseCase {

    override suspend fun execute(token: String?) {
        withContext(coroutineDispatcher) {
            val user = token?.let { userRepository.fetchUser(it) }

            user ?: userRepository.fetchUser()
        }
    }

}
