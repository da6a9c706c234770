/*
 * Reads the isAddInboxFromFetch flag from the auth preferences and returns it unchanged, switching
 * to the injected dispatcher so the read runs off the caller's thread.
 */
package io.solvevia.android.domain.user.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.user.IsAddInboxFromFetchUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsAddInboxFromFetchUseCaseImpl(
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher
) : IsAddInboxFromFetchUseCase {
    override suspend fun execute(): Boolean = withContext(coroutineDispatcher) {
        preferencesManager.isAddInboxFromFetch()
    }
}
