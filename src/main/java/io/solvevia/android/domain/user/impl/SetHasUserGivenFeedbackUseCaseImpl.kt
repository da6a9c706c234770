/*
 * Stores the feedback-given flag by passing it to the injected preferences manager, always on
 * Dispatchers.Default rather than on an injected dispatcher.
 */
package io.solvevia.android.domain.user.impl

import app.auth3.AuthPreferences as b
import io.solvevia.android.domain.user.SetHasUserGivenFeedbackUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetHasUserGivenFeedbackUseCaseImpl(
    private val preferencesManager: b
) : SetHasUserGivenFeedbackUseCase {

    override suspend fun execute(value: Boolean) = withContext(Dispatchers.Default) {
        preferencesManager.setHasUserGivenFeedback(value)
    }
}
