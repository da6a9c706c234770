/*
 * Writes the first-fetch-done flag through the auth preferences on the injected dispatcher,
 * suspending the caller until the setter returns; the value is stored as given.
 */
package io.solvevia.android.domain.subscription.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.subscription.SetFirstFetchDoneUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetFirstFetchDoneUseCaseImpl(
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher
) : SetFirstFetchDoneUseCase {

    override suspend fun execute(value: Boolean): Unit = withContext(coroutineDispatcher) {
        preferencesManager.setFirstFetchDone(value)
    }
}
