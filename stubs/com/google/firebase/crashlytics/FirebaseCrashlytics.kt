// Stand-in for Firebase Crashlytics (not served here): records exceptions and keys; nothing leaves the machine.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    val exceptions = ArrayList<Throwable>()
    val customKeys = LinkedHashMap<String, String>()

    /**
     * Only added to exceptions; the library saves a non-fatal report.
     */
    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
