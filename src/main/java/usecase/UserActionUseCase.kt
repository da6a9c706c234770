/*
 * On the given dispatcher, posts a FeedbackBody of the mood and optional message with the stored
 * access token. It waits for the reply and returns it.
 */
package usecase

import app.account.UserRepositoryImpl
import app.util2.CallAwaiter
import io.solvevia.android.data.entity.FeedbackBody
import io.solvevia.android.data.entity.FeedbackMood
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Sends the user's feedback to the server; kind is the variant the caller picked. */
class UserActionUseCase(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val kind: Int
) {
    suspend fun setFeedback(mood: FeedbackMood, message: String?) = withContext(dispatcher) {
        // Requires the UserRepositoryImpl implementation, and any other UserRepository throws
        // ClassCastException here.
        val repository = userRepository as UserRepositoryImpl
        CallAwaiter.await(
            repository.api.updateFeedback(repository.preferencesManager.accessToken, FeedbackBody(mood = mood, message = message))
        )
    }
}
