/*
 * Writes one boolean under KEY_HAS_CLICKED_SHARING_CARD. The edit helper applies the change
 * asynchronously.
 */
package flags

import androidx.core.content.edit
import app.auth3.AuthPreferences

/** Stores that the user has opened the sharing card. */
class FlagInitializer(private val preferences: AuthPreferences) {
    fun initialize(value: Boolean) {
        preferences.sharedPreferences.edit { putBoolean("KEY_HAS_CLICKED_SHARING_CARD", value) }
    }
}
