/*
 * saveConsent writes true under KEY_CONSENT_DATA_ACCESS with apply(), which commits to disk
 * asynchronously; no method here sets it back to false.
 */
package sg

import app.auth3.AuthPreferences
import io.solvevia.android.data.api.SolveviaAPI

/** Where the data-access consent given on the consent screen is kept. */
class ConsentRepository(
    private val api: SolveviaAPI,
    private val store: AuthPreferences,
) {
    fun saveConsent() {
        store.prefs.edit().putBoolean(KEY_CONSENT_DATA_ACCESS, true).apply()
    }

    companion object {
        const val KEY_CONSENT_DATA_ACCESS = "KEY_CONSENT_DATA_ACCESS"
    }
}
