// Stand-in for Firebase Analytics (not served here): records events, properties and consent, gives an app instance id of its own making; nothing leaves the machine.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
    enum class ConsentStatus { GRANTED, DENIED }

    val events = ArrayList<Pair<String, Bundle?>>()
    val userProperties = LinkedHashMap<String, String?>()
    val consent = LinkedHashMap<ConsentType, ConsentStatus>()
    var collectionEnabled = true
    var currentUserId: String? = null

    /** This install's id: one of the stand-in's own making, kept while the process lives. */
    val appInstanceId: Task<String> = Tasks.forResult(java.util.UUID.randomUUID().toString().replace("-", ""))

    /**
     * Only appends name and params to events, in call order and whatever collectionEnabled holds;
     * the library instead queues the event for upload.
     */
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    fun setUserId(id: String?) {
        currentUserId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
