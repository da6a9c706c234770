// Stand-in for an SDK host holding its storage (not served here): the shared preferences.
package storage

import android.content.SharedPreferences

interface PreferencesHost {
    fun storage(): Storage

    class Storage(val preferences: SharedPreferences)
}
