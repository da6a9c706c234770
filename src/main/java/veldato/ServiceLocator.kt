package veldato

import app.auth3.AuthPreferences
import app.util.CommonUtils
import tracking.Analytics

/** The app-wide analytics and preferences, as the web flows reach them. */
object ServiceLocator {
    val analyticsManager: Analytics get() = CommonUtils.analytics
    val preferencesManager: AuthPreferences get() = CommonUtils.preferences
}
