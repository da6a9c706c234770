/*
 * Checks a magic-link code with the repository and turns the response into a success carrying the
 * user and token.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.CheckMagicLinkUseCase
import io.solvevia.android.domain.user.CheckMagicLinkUseCase.Result

class CheckMagicLinkUseCaseImpl(
    private val userRepository: UserRepository
) : CheckMagicLinkUseCase {

    override suspend fun execute(
        code: String?,
        error: String?
    ) = if (code == null || error != null) {
        // Any error parameter or a missing code returns Error at once, without calling the
        // repository.
        Result.Error
    } else {
        val response =
            userRepository.checkMagicLink(
                code
            )
        // A null result or null user makes the non-null assertion throw instead of returning
        // Error.
        Result.Success(response.result?.user!!, response.result.token)
    }
}
