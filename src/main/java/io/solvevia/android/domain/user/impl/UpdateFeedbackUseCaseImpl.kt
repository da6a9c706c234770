/*
 * Submits feedback by forwarding the mood, tags and message unchanged to the user repository on
 * the injected dispatcher; nothing is caught, so any repository failure reaches the caller.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.FeedbackMood
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.UpdateFeedbackUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateFeedbackUseCaseImpl(
    private val userRepository: UserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : UpdateFeedbackUseCase {

    override suspend fun execute(mood: FeedbackMood, tags: List<String>, message: String) {
        withContext(coroutineDispatcher) {
            userRepository.updateFeedback(mood, tags, message)
        }
    }
}
