// Stand-in for Firebase Remote Config (not served here), under the minified member names the code calls: no fetch ever succeeds, no value is held.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /** setConfigSettingsAsync: the settings are only recorded. */
    fun a(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** getString: no remote value is held, so the static default (empty) is returned. */
    fun a(key: String): String = ""

    /** fetchAndActivate: fails, there is no Remote Config backend here. */
    fun c(): Task<Boolean> = Tasks.forException(IllegalStateException("Remote Config is not available"))

    var settings: FirebaseRemoteConfigSettings? = null
        private set

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
