/*
 * Decides whether the user must see the privacy policy again. It asks the backend for the policy
 * date and compares it with the date kept in the auth preferences, all on the injected dispatcher.
 */
package app.usecases

import app.auth3.AuthPreferences
import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * True when the privacy policy changed after the user last saw it: the server's date is older than
 * the one stored under KEY_LAST_PRIVACY_UPDATE, or the server gives none.
 */
class CheckPrivacyPolicyUpdateUseCase(
    private val api: SolveviaAPI,
    private val preferences: AuthPreferences,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun execute(): Boolean = withContext(dispatcher) {
        // The stored access token must be set, or !! throws before any request is made. await runs
        // the Retrofit call off the main thread and throws the backend's error on a failed
        // response.
        val privacy = api.getAgreementsDateLastSeen(preferences.accessToken!!).await().privacy
            ?: return@withContext true
        // With no stored date there is nothing to compare against, so the answer is false.
        val lastUpdate = preferences.prefs.getString("KEY_LAST_PRIVACY_UPDATE", null) ?: return@withContext false
        // This is a plain string comparison, character by character, so "10" sorts before "9".
        // Both values must share one fixed-width layout for the order to follow time.
        privacy < lastUpdate
    }
}
