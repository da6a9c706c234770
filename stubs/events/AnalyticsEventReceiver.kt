// Stand-in for Crashlytics' AnalyticsEventReceiver (not served here).
package events

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(name: String, params: Bundle)
}
