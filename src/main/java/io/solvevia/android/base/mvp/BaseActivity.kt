package io.solvevia.android.base.mvp

import android.app.Activity
import io.solvevia.android.analytics.event.AnalyticsEvent
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tracking.Analytics
import tracking.EventCategory
import wh.LoginState

/**
 * Base of the MVP screens: the app's services under the names the presenters' screens use.
 * They are set in onCreate by the app's base activity.
 */
abstract class BaseActivity : app.ui.base.BaseActivity() {

    val api: SolveviaAPI get() = solveviaAPI

    val analytics: EventTracker get() = EventTracker(analyticsManager)

    /** The dispatcher the interactors run their requests on. */
    val scheduler: CoroutineDispatcher = Dispatchers.IO

    /** Back from the toolbar: closes the screen unless the screen handles it. */
    open fun handleBack() = finish()

    /** The screen this activity reports its events under: its class name. */
    fun screen(): EventCategory = object : EventCategory { override val value: String = javaClass.simpleName }

    /** The login flow variant this user gets, stored by the remote config ("A" when unset). */
    fun loginState(): Any = LoginState(preferencesManager.prefs.getString("KEY_LANDING_VERSION", "A") ?: "A")
}

/** Sends a screen's [AnalyticsEvent] to the app's analytics as a screen view. */
class EventTracker(private val analytics: Analytics) {
    fun track(activity: Activity, event: AnalyticsEvent) = analytics.trackScreen(activity, event.value)
}
