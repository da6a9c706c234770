/*
 * Stores the sharing-card clicked flag through the auth preferences, always switching to
 * Dispatchers.IO instead of an injected dispatcher, and returns once the setter has run.
 */
package io.solvevia.android.domain.subscription.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.subscription.SetHasClickedSharingCardUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetHasClickedSharingCardUseCaseImpl(
    private val preferencesManager: PreferencesManager
) : SetHasClickedSharingCardUseCase {

    override suspend fun execute(value: Boolean): Unit = withContext(Dispatchers.IO) {
        preferencesManager.setHasClickedSharingCard(value)
    }
}
