/*
 * Finds, on the injected dispatcher, the stored user's account with the given email.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.GetUserAccountWithEmailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUserAccountWithEmailUseCaseImpl(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : GetUserAccountWithEmailUseCase {

    override suspend fun execute(email: String?): Account? {
        return withContext(coroutineDispatcher) {
            val user = userRepository.getUser()

            // Yields null when no user is stored or no account matches; the first match wins, and
            // a null email matches only an account whose email is null.
            user?.accounts?.find { account -> account.email == email }
        }
    }
}
