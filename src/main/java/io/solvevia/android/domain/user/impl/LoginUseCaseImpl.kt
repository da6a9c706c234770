/*
 * Signs a user in and waits until the server reports the sign-in done. The email variant first
 * sends the credentials with the stored user's token, falls back to a fresh auth carrying push and
 * language details, then polls checkAuth with the returned token; the asyncToken variant only
 * polls. Both run on the injected dispatcher, mark login completed in preferences and build the
 * result from the final check response.
 */
package io.solvevia.android.domain.user.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.data.entity.AuthResponse
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.LoginUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoginUseCaseImpl(
    private val userRepository: UserRepository,
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher
) : LoginUseCase {

    override suspend fun execute(email: String, password: String): LoginUseCase.Result =
        withContext(coroutineDispatcher) {
            var authResponse: AuthResponse? = null
            // If no user is stored, or the user has no token, the token-based attempt is skipped.
            val existingToken = userRepository.getUser()?.token
            if (existingToken != null) {
                authResponse = userRepository.auth(email, password, existingToken)
            }
            // Reached both when there was no token and when the token-based auth returned null.
            if (authResponse == null) {
                authResponse = userRepository.auth(
                    email,
                    password,
                    null,
                    preferencesManager.getGcmToken(),
                    preferencesManager.getLanguageCode(),
                    preferencesManager.getGcmDeviceId(),
                    preferencesManager.getFcmApplicationId()
                )
            }

            val token = authResponse.token

            // Poll until the check is done, waiting the given retry delay between attempts
            var checkAuthResponse = userRepository.checkAuth(token)
            while (!checkAuthResponse.done) {
                // The server sets each wait: a retry of 500 makes delay pause 500 ms before asking
                // again, and the loop ends only once done is true.
                delay(checkAuthResponse.retry.toLong())
                checkAuthResponse = userRepository.checkAuth(token)
            }

            // Runs only after polling ends with done; if any auth or checkAuth call throws, the
            // login is not marked completed.
            preferencesManager.onLoginCompleted()
            LoginUseCase.Result(checkAuthResponse.result!!.association, checkAuthResponse.result!!.new, checkAuthResponse.result!!.user, checkAuthResponse.result!!.token)
        }

    /**
     * Resumes a sign-in started elsewhere: skips auth, polls checkAuth with the given token and
     * finishes the same way as the email variant.
     */
    override suspend fun execute(asyncToken: String): LoginUseCase.Result =
        withContext(coroutineDispatcher) {
            var checkAuthResponse = userRepository.checkAuth(asyncToken)
            while (!checkAuthResponse.done) {
                delay(checkAuthResponse.retry.toLong())
                checkAuthResponse = userRepository.checkAuth(asyncToken)
            }

            preferencesManager.onLoginCompleted()
            LoginUseCase.Result(checkAuthResponse.result!!.association, checkAuthResponse.result!!.new, checkAuthResponse.result!!.user, checkAuthResponse.result!!.token)
        }
}
