/*
 * Asks the server first, then reads the stored update date, all on the given dispatcher.
 */
package app.legal

import app.auth3.AuthPreferences
import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * True when the terms changed (KEY_LAST_TERMS_UPDATE) after the user last saw them (the server's date), or
 * when the server gives no date; both dates are compared as the ISO text they are stored in.
 */
class CheckTermsUpdateUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val preferences: AuthPreferences,
    private val api: SolveviaAPI,
) {
    suspend fun execute(): Boolean = withContext(dispatcher) {
        // Throws NullPointerException without an access token; a missing server date returns true
        // before preferences are read.
        val terms = api.getAgreementsDateLastSeen(preferences.accessToken!!).await().terms
            ?: return@withContext true
        val lastUpdate = preferences.prefs.getString("KEY_LAST_TERMS_UPDATE", null) ?: return@withContext false
        // String comparison is lexicographic, which orders ISO text of the same format
        // chronologically.
        terms < lastUpdate
    }
}
