// Stand-in for Firebase Remote Config's settings (not served here), under the minified builder member names the code calls.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long, val fetchTimeoutInSeconds: Long) {

    class Builder {
        private var minimumFetchInterval = 43200L
        private var fetchTimeout = 60L

        /** setFetchTimeoutInSeconds */
        fun a(seconds: Long): Builder = apply { fetchTimeout = seconds }

        /** setMinimumFetchIntervalInSeconds */
        fun b(seconds: Long): Builder = apply { minimumFetchInterval = seconds }

        /**
         * Negative values pass unchecked; the library's setters throw IllegalArgumentException.
         */
        fun build() = FirebaseRemoteConfigSettings(minimumFetchInterval, fetchTimeout)
    }
}
