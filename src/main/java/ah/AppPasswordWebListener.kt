/*
 * Tracks the webview screen once per listener, naming it webview_ followed by the provider's
 * value.
 */
package ah

import io.solvevia.android.view.login.apppassword.AppPasswordWebViewActivity

/** Hands the provider page's loads to the app-password screen: the first load is tracked as its screen. */
class AppPasswordWebListener(private val activity: AppPasswordWebViewActivity) {

    private var tracked = false

    fun onPageLoaded() {
        // A load while the activity is finishing leaves tracked false, so a later load may still
        // be tracked.
        if (tracked || activity.isFinishing) return
        tracked = true
        activity.analytics().trackScreen(activity, "webview_${activity.provider.value}")
    }
}
