// Facade: Firebase Remote Config under the minified member names the code calls, handed on to the working replacement config.RemoteConfig.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.RemoteConfig

class FirebaseRemoteConfig private constructor() {

    /** setConfigSettingsAsync: the settings are only recorded. */
    fun a(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** getString */
    fun a(key: String): String = RemoteConfig.getInstance().getString(key)

    /** fetchAndActivate */
    fun c(): Task<Boolean> =
        if (RemoteConfig.getInstance().fetchAndActivate().isSuccessful()) Tasks.forResult(true)
        else Tasks.forException(IllegalStateException("no remote config file (system property remote.config)"))

    var settings: FirebaseRemoteConfigSettings? = null
        private set

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
