/*
 * Answers the magic-link check by reading the flag from the aliased auth preferences. The read
 * runs inside the injected dispatcher, so it leaves the caller's context while the flag is
 * fetched.
 */
package io.solvevia.android.domain.misc.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.misc.IsMagicLinkEnabledUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsMagicLinkEnabledUseCaseImpl (
    private val preferencesManager: PreferencesManager,
    private val ioDispatcher: CoroutineDispatcher,
) : IsMagicLinkEnabledUseCase {
    override suspend fun execute(): Boolean {
        return withContext(ioDispatcher) {
           val result =  preferencesManager.isMagicLinkEnabled()
            result
        }
    }
}
