/*
 * Checks a long-link code with the repository and turns the response into a success carrying the
 * user and token.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.CheckLongLinkUseCase
import io.solvevia.android.domain.user.CheckLongLinkUseCase.Result

class CheckLongLinkUseCaseImpl(
    private val userRepository: UserRepository
) : CheckLongLinkUseCase {

    override suspend fun execute(
        code: String?,
        error: String?
    ) = if (code == null || error != null) {
        // Any error parameter or a missing code returns Error at once, without calling the
        // repository.
        Result.Error
    } else {
        val response =
            userRepository.checkLongLink(
                code
            )
        // A null result or null user makes the non-null assertion throw instead of returning
        // Error.
        Result.Success(response.result?.user!!, response.result.token)
    }
}
