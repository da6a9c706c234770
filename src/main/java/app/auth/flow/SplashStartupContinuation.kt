/*
 * Runs one SplashPresenter startup step chosen by its index. Indices 0 and 1 hand off to the
 * presenter's sendAnalytics and fetchConfig. Any other index runs a preference check on
 * Dispatchers.IO. When that check yields true and the activity is still attached, it starts
 * onboarding and records the open date and a cleared first-open flag.
 */
package app.auth.flow

import app.consent.ConsentCoroutine
import app.consent.PreferenceReader
import kotlinx.coroutines.CoroutineScope
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringUtils

/**
 * One startup step of [SplashPresenter]: 0 sends analytics, 1 fetches the config,
 * any other value runs the check that records the open date and clears the first-open flag.
 */
internal class SplashStartupContinuation(
    val presenter: SplashPresenter,
    private val getJob: Int
) {
    suspend fun invokeSuspend() {
        when (getJob) {
            0 -> presenter.sendAnalytics()
            1 -> presenter.fetchConfig()
            else -> {
                val splashPresenter = presenter
                val consentCoroutine = ConsentCoroutine(PreferenceReader(splashPresenter.appConfig.authPreferences), null, 6)
                // The coroutine's result is cast to Boolean, so a result of any other type throws.
                if (withContext(Dispatchers.IO, consentCoroutine as suspend CoroutineScope.() -> Any?) as Boolean) {
                    val activity: SplashScreenActivity? = splashPresenter.view
                    // The view is null once cancelJob has run, so a step that ends late skips
                    // onboarding and leaves both preferences unchanged.
                    if (activity != null) {
                        activity.onboarding().start()
                        val prefs = activity.presenter.preferences.prefs
                        val editor = prefs.edit()
                        StringUtils.putString(
                            prefs,
                            "KEY_OPEN_DATE",
                            SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(Date())
                        )
                        editor.putBoolean("KEY_FIRST_OPEN", false)
                        // apply writes the first-open change asynchronously, so the main thread is
                        // not blocked.
                        editor.apply()
                    }
                }
            }
        }
    }
}
