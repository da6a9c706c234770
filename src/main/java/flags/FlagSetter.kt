/*
 * Writes one boolean under KEY_HAS_GIVEN_FEEDBACK. The edit helper applies the change
 * asynchronously.
 */
package flags

import androidx.core.content.edit
import app.auth3.AuthPreferences

/** Stores that the user has answered (or skipped) the feedback prompt. */
class FlagSetter(private val preferences: AuthPreferences) {
    fun update(value: Boolean) {
        preferences.sharedPreferences.edit { putBoolean("KEY_HAS_GIVEN_FEEDBACK", value) }
    }
}
