/*
 * Keeps the app id, installation id, user hash and referrer data as strings in one private
 * preferences file. init must run before any getter or setter, or the lateinit store throws. The
 * id and hash getters return ready-made query fragments that callers append straight to a URL.
 */
package fr.albenor.android.foxanalytics

import android.content.Context
import android.content.SharedPreferences

object DataBase {

    private const val PREFS_EXTRAS_UTM = "utm"
    private const val PREFS_EXTRAS_APP_ID = "app_id"
    private const val PREFS_EXTRAS_UUID = "uuid"
    private const val PREFS_EXTRAS_HASH = "hash"

    class DB(context: Context) {

        companion object {
            const val PREFS_FILE = "fr.albenor.android.analytics.prefs"
        }

        private val preferences: SharedPreferences =
            context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

        /**
         * A missing key and a null value both read as an empty string, so an unset id yields just
         * "&uid=".
         */
        internal fun get(key: String): String = preferences.getString(key, "") ?: ""

        internal fun set(key: String, value: String) {
            preferences.edit()
                .putString(key, value)
                .apply()
        }

    }

    private var isInitialized = false

    private lateinit var database: DB

    /**
     * Only the first call builds the store; contexts passed on later calls are ignored.
     */
    fun init(context: Context) {
        if (!isInitialized) {
            isInitialized = true
            database = DB(context)
        }
    }

    // UTM
    fun getUtm(): String = database.get(PREFS_EXTRAS_UTM)

    fun setUtm(url: String) = database.set(PREFS_EXTRAS_UTM, UTMs.parse(url))

    // APP ID
    fun getAppId(): String = "&a=${database.get(PREFS_EXTRAS_APP_ID)}"

    fun setAppId(value: String) {
        database.set(PREFS_EXTRAS_APP_ID, value)
    }

    // UUID
    fun getUuid(): String = "&uid=${database.get(PREFS_EXTRAS_UUID)}"

    fun setUuid(value: String) {
        database.set(PREFS_EXTRAS_UUID, value)
    }

    // USER HASH ID
    fun getHash(): String  = "&h=${database.get(PREFS_EXTRAS_HASH)}"

    fun setHash(value: String) {
        database.set(PREFS_EXTRAS_HASH, value)
    }

}
