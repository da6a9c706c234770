/*
 * Reads the feedback-given response from the user repository after switching to the injected
 * dispatcher, so callers may call it from any coroutine context; the repository's result is
 * returned unchanged.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.GivenFeedbackResponse
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.GetHasUserGivenFeedbackUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetHasUserGivenFeedbackUseCaseImpl(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : GetHasUserGivenFeedbackUseCase {

    override suspend fun execute(): GivenFeedbackResponse = withContext(coroutineDispatcher) {
        userRepository.getHasUserGivenFeedback()
    }
}
