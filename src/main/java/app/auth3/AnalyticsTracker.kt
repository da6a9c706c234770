package app.auth3

import android.app.Activity
import androidx.core.os.bundleOf
import com.amplitude.android.Amplitude
import com.amplitude.core.events.Identify
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import events.EventType
import events.UserProperty
import io.solvevia.android.App
import javax.inject.Inject
import javax.inject.Singleton
import tracking.Analytics
import tracking.AnalyticsContext
import tracking.EventCategory
import tracking.LoginEvent
import tracking.ScreenName

/**
 * Implements Analytics by sending tracked events to Amplitude through logAmplitudeEvent, while
 * user ids and user properties go to both Amplitude and Firebase Analytics. Login events are the
 * one path here that logs a Firebase event. Filters given to setFilters can suppress click and
 * screen-view events. currentScreen carries the last screen into later events that name none.
 */
@Singleton
class AnalyticsTracker @Inject constructor(
    private val app: App,
    private val amplitude: Amplitude
) : Analytics {

    /**
     * Entries must be Strings, because isFiltered casts each one and a non-String entry throws
     * ClassCastException during a check.
     */
    private var eventFilters: List<*> = emptyList<Any>()
    private var screenFilters: List<*> = emptyList<Any>()
    /**
     * Set by the screen methods and by trackInternal. Events without their own screen are tagged
     * with it. It stays null until a screen is named.
     */
    private var currentScreen: String? = null

    val application = app
    /**
     * Created on first use, so Firebase Analytics is not touched until a method needs this
     * instance.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(application) }

    init {
        // Any Exception from this call is caught, so constructing the tracker does not fail
        // because of it.
        try {
            mb.a_2.a(app)
        } catch (e: Exception) {
            // Ignore
        }
    }

    override fun syncDeviceId() {
        val deviceId = amplitude.getDeviceId()
        // The Crashlytics key is only set when Amplitude returns a device id. A null id leaves the
        // key as it was.
        deviceId?.let { setCrashlyticsCustomKey("amplitude_device_id", it) }
    }


    override fun logException(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    override fun setUserProperty(property: UserProperty, value: String) {
        // Each property is written to both Amplitude and Firebase under the same key.
        amplitude.identify(Identify().set(property.key, value))
        firebaseAnalytics.setUserProperty(property.key, value)
    }

    override fun setFilters(eventFilters: ArrayList<*>, screenFilters: ArrayList<*>) {
        // The lists are stored by reference, so changes the caller makes to them later are seen by
        // every following isFiltered check.
        this.eventFilters = eventFilters
        this.screenFilters = screenFilters
    }

    override fun setCollectionEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun updateConsent(
        adUserData: Boolean,
        adPersonalization: Boolean,
        adStorage: Boolean,
        analyticsStorage: Boolean
    ) {
        // Set the user's consent for data collection and use.
        val firebaseAnalytics = Firebase.analytics
        // All four consent types are sent on every call, so a false argument explicitly denies
        // that type rather than leaving it unset.
        firebaseAnalytics.setConsent(
            mapOf(
                ConsentType.AD_STORAGE to if (adStorage) ConsentStatus.GRANTED else ConsentStatus.DENIED,
                ConsentType.ANALYTICS_STORAGE to if (analyticsStorage) ConsentStatus.GRANTED else ConsentStatus.DENIED,
                ConsentType.AD_USER_DATA to if (adUserData) ConsentStatus.GRANTED else ConsentStatus.DENIED,
                ConsentType.AD_PERSONALIZATION to if (adPersonalization) ConsentStatus.GRANTED else ConsentStatus.DENIED,
            )
        )
    }

    override fun setUserId(userId: String) {
        amplitude.setUserId(userId)
        firebaseAnalytics.setUserId(userId)
    }

    private fun setCrashlyticsCustomKey(key: String, value: String) {
        val crashlytics = Firebase.crashlytics
        crashlytics.setCustomKey(key, value)
    }

    override fun trackEventType(eventType: EventType) {
        bundleOf()
        // With no label, value or screen, the event is tagged with whatever currentScreen already
        // holds.
        trackInternal(eventType, null, null, null, null, true)
    }

    override fun trackLabel(eventType: AnalyticsContext, label: String?) {
        bundleOf().putString("event_label", label)
        trackInternal(eventType, null, label, null, null, true)
    }

    override fun trackScreenView(activity: Activity, value: String?, screen: String?) {
        currentScreen = screen
        bundleOf().apply {
            putString("value", value)
            if (currentScreen != null) putString("screen_view", screen)
            putString("activity", activity.javaClass.simpleName)
        }
        // currentScreen was already set to screen above, including to null, so the Amplitude event
        // carries amplitude_screen only when screen is non-null.
        trackInternal(EventType.SCREEN_VIEW, null, null, value, screen, true)
    }

    override fun trackLabelScreen(activity: Activity, label: String, screen: String) {
        trackInternal(EventType.SCREEN_VIEW, null, label, null, screen, true)
    }

    override fun trackScreen(activity: Activity, screen: String, allowed: Boolean) {
        // Re-enables Firebase collection on every call, which overrides an earlier
        // setCollectionEnabled(false).
        setCollectionEnabled(true)
        currentScreen = screen
        bundleOf().apply {
            currentScreen?.let { putString("screen_view", it) }
            putString("activity", activity.javaClass.simpleName)
        }
        currentScreen = screen
        // Unlike trackInternal, this path sends only amplitude_screen, with no category, label or
        // value. A filter entry "login" wrapped in quote characters still suppresses screen
        // "login", because isFiltered strips the quotes first.
        if (allowed && !isFiltered(EventType.SCREEN_VIEW, null, screen)) {
            logAmplitudeEvent("screen_view", mutableMapOf<String, Any?>("amplitude_screen" to screen))
        }
    }

    override fun trackScreenName(activity: Activity, screenName: ScreenName, allowed: Boolean) {
        setCollectionEnabled(true)
        currentScreen = screenName.value
        bundleOf().apply {
            currentScreen?.let { putString("screen_view", it) }
            putString("activity", activity.javaClass.simpleName)
        }
        currentScreen = screenName.value
        // Same flow as trackScreen, using the ScreenName's value as the screen.
        if (allowed && !isFiltered(EventType.SCREEN_VIEW, null, screenName.value)) {
            logAmplitudeEvent("screen_view", mutableMapOf<String, Any?>("amplitude_screen" to screenName.value))
        }
    }


    override fun trackIdValidationScreen(activity: Activity, value: String?) {
        currentScreen = "id_validation"
        bundleOf().apply {
            putString("event_label", value)
            putString("value", "new")
            if (currentScreen != null) putString("screen_view", "id_validation")
            putString("activity", "AppPasswordWebViewActivity")
        }
        // The fixed screen argument makes currentScreen "id_validation" before the filter check,
        // whatever it was before.
        trackInternal(
            EventType.SCREEN_VIEW,
            null,
            value,
            "new",
            "id_validation",
            true
        )
    }

    override fun trackEvent(
        eventType: AnalyticsContext,
        eventCategory: EventCategory,
        label: String?,
        value: String?,
        allowed: Boolean
    ) {
        bundleOf().apply {
            putString("event_category", eventCategory.value)
            label?.let { putString("event_label", it) }
            value?.let { putString("value", it) }
        }
        // allowed passes straight through, so false stops the Amplitude event. The screen is null,
        // so the event uses the current screen.
        trackInternal(eventType, eventCategory.value, label, value, null, allowed)
    }

    // Specific tracking methods
    override fun trackFirstOpen() {
        // Null params means logAmplitudeEvent adds no is_ea entry, and Amplitude receives the
        // event name alone.
        logAmplitudeEvent("first_open", null)
    }

    override fun logLogin(
        eventType: LoginEvent,
        eventLabel: String?,
        eventValue: String?,
        provider: String?
    ) {
        // This path goes only to Firebase Analytics: nothing is sent to Amplitude and no filter
        // applies.
        setCollectionEnabled(true)
        n7.c_2.t()
        val bundle = bundleOf().apply {
            putString("event_category", eventType.value)
            eventLabel?.let { putString("event_label", it) }
            // The key here is event_value, while Amplitude events built in trackInternal use
            // value.
            eventValue?.let { putString("event_value", it) }
            provider?.let { putString("provider", it) }
        }
        firebaseAnalytics.logEvent("foxconnect", bundle)
    }
    // Helper Methods
    private fun trackInternal(
        eventType: AnalyticsContext,
        eventCategory: String?,
        eventLabel: String?,
        eventValue: String?,
        screen: String?,
        allowed: Boolean
    ) {
        // A non-null screen becomes the current screen and stays for later events. A null screen
        // keeps the previous one.
        screen?.let { currentScreen = it }

        // Filtering uses currentScreen rather than the screen argument, so an event with no screen
        // is matched against the last screen seen.
        if (allowed && !isFiltered(eventType, eventCategory, currentScreen)) {
            // Null fields are left out rather than stored as null entries. Example: category
            // "nav", null label, value "1" and current screen "home" give event_category, value
            // and amplitude_screen.
            val params = mutableMapOf<String, Any?>().apply {
                eventCategory?.let { put("event_category", it) }
                eventLabel?.let { put("event_label", it) }
                eventValue?.let { put("value", it) }
                currentScreen?.let { put("amplitude_screen", it) }
            }
            logAmplitudeEvent(eventType.value, params)
        }
    }

    // Click filters are "screen;category" entries, screen filters are screen names; quotes are ignored.
    private fun isFiltered(eventType: AnalyticsContext, eventCategory: String?, screen: String?): Boolean {
        return when (eventType) {
            // Example: screen "home" and category "menu" build "home;menu". A null category builds
            // "home;null" through string interpolation, which only an entry with that literal text
            // matches.
            EventType.CLICK -> eventFilters.any { filter ->
                (filter as String).replace("\"", "") == "$screen;$eventCategory"
            }

            // A null screen never equals a String entry, so screen views without a screen are
            // never filtered.
            EventType.SCREEN_VIEW -> screenFilters.any { filter ->
                (filter as String).replace("\"", "") == screen
            }

            else -> false
        }
    }

    private fun logAmplitudeEvent(eventName: String, params: MutableMap<String, Any?>?) {

        // The is_ea entry is put into the caller's own map, so that map changes too. A null map
        // stays null.
        val paramsWithExternalData = params?.apply {
            put("is_ea", ab.a_2.a(app).d())
        }

        n7.c_2.t()

        amplitude.track(eventName, paramsWithExternalData)
    }


}
