/*
 * Ties the local Room database and the saved auth preferences together, so that one call empties
 * both.
 */
package io.solvevia.android.manager

import app.auth3.AuthPreferences
import io.solvevia.android.data.db.AppDatabase

/**
 * The signed-in user's session on this device: the local database and the saved preferences (token,
 * settings).
 */
class UserSessionManager(
    private val database: AppDatabase,
    private val preferencesManager: AuthPreferences
) {

    /** Wipes the session on this device; must not run on the main thread (Room). */
    fun clearSession() {
        database.clearAllTables()
        // clear removes every key in these preferences, token included, and apply writes to disk
        // asynchronously; this line runs only if clearAllTables returned without throwing.
        preferencesManager.prefs.edit().clear().apply()
    }
}
