package providers

import app.util.CommonUtils
import tracking.Analytics

/** Hands out the app's analytics. */
object AnalyticsProvider {
    fun get(): Analytics = CommonUtils.analytics
}
