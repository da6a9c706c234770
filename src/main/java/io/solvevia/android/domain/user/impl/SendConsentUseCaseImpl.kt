/*
 * Sends an email address with four consent values read from the auth preferences to the
 * repository, doing all of it on the injected dispatcher.
 */
package io.solvevia.android.domain.user.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.SendConsentUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendConsentUseCaseImpl(
    private val userRepository: UserRepository,
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher
) : SendConsentUseCase {

    override suspend fun execute(email: String) {
        // Both the preference reads and the repository call run on the injected dispatcher instead
        // of the caller's context.
        withContext(coroutineDispatcher) {
            // The values are passed in first, second, third and fourth order, after the email.
            userRepository.sendConsent(
                email,
                preferencesManager.firstConsentValue(),
                preferencesManager.secondConsentValue(),
                preferencesManager.thirdConsentValue(),
                preferencesManager.fourthConsentValue()
            )
        }
    }
}
