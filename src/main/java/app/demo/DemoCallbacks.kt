package app.demo

import app.util.CommonUtils
import tracking.Analytics

/** The demo's shared callbacks: the analytics the exit sheet logs with and the sort-later slot's action. */
object DemoCallbacks {
    /** The app's analytics. */
    @JvmField
    val analyticsFactory: () -> Analytics = { CommonUtils.analytics }

    /** The demo has no sort-later: its button does nothing. */
    @JvmField
    val fabAction: () -> Unit = {}
}
