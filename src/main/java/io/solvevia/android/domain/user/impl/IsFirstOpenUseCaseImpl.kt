/*
 * Returns the first-open flag from the auth preferences, read on Dispatchers.IO; the dispatcher is
 * fixed here rather than injected, so callers cannot redirect it.
 */
package io.solvevia.android.domain.user.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.user.IsFirstOpenUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsFirstOpenUseCaseImpl(
    private val preferencesManager: PreferencesManager
) : IsFirstOpenUseCase {

    override suspend fun execute(): Boolean {
        return withContext(Dispatchers.IO) {
            preferencesManager.isFirstOpen()
        }
    }
}
