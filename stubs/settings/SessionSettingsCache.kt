// Stand-in for Firebase sessions' settings cache (merged into u0_2 kind 17): keeps the remotely fetched session values in memory.
package settings

class SessionSettingsCache {
    val values = HashMap<String, Any>()

    fun updateConfigValue(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        const val SESSIONS_ENABLED = "firebase_sessions_enabled"
        const val SAMPLING_RATE = "firebase_sessions_sampling_rate"
        const val SESSION_TIMEOUT_SECONDS = "firebase_sessions_restart_timeout"
        const val CACHE_DURATION_SECONDS = "firebase_sessions_cache_duration"
        const val CACHE_UPDATED_TIME = "firebase_sessions_cache_updated_time"
    }
}
