/*
 * Writes one boolean to the auth preferences, switching to the injected dispatcher for the write
 * so it does not run on the caller's context.
 */
package io.solvevia.android.domain.user.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.user.SetAddInboxFromFetchUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetAddInboxFromFetchUseCaseImpl(
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher
) : SetAddInboxFromFetchUseCase {

    override suspend fun execute(value: Boolean) {
        withContext(coroutineDispatcher) {
            preferencesManager.setAddInboxFromFetch(value)
        }
    }
}
