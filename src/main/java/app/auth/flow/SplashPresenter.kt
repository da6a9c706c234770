/*
 * Runs the splash screen's startup work as coroutines on the given main dispatcher. initJob stores
 * the activity and launches three SplashStartupContinuation steps, which interleave at their
 * suspension points. fetchConfig and sendAnalytics do their preference work on Dispatchers.IO and
 * log any exception rather than rethrowing it, so a failed step never stops the others. cancelJob
 * clears the view, so a step that finishes afterwards finds it null.
 */
package app.auth.flow

import tracking.Analytics
import android.content.pm.PackageManager
import app.auth.fragment.CoroutineScopeBase
import app.auth3.AuthPreferences
import app.cleaning.ComponentHolder
import app.consent.ConsentCoroutine
import app.consent.ConsentUpdater
import app.consent.DispatchedPreferencesHolder
import app.core2.AppPreferences
import app.dispatch4.DebugLogger
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import com.google.gson.JsonParser.parseString as parseAnalyticsJson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter (
    @JvmField val appConfig : AppPreferences,
    internal val preferences: AuthPreferences,
    manager: PackageManager,
    private val analytics: Analytics,
    coroutineDispatcher: kotlinx.coroutines.MainCoroutineDispatcher
): CoroutineScopeBase(coroutineDispatcher as CoroutineDispatcher) {

    internal var view: SplashScreenActivity? = null

    override fun initJob(view: Any?) {
        super.initJob(view) // CoroutineScopeBase
        // The cast throws for null or for any type other than SplashScreenActivity, after the base
        // job has already been set up but before any step is launched.
        this.view = view as SplashScreenActivity

        // Startup steps: analytics, config and the first-open check
        launch {
            // Steps 0 and 1 run as child coroutines, while step 2 runs in the parent itself. The
            // parent job stays active until both children finish.
            launch { SplashStartupContinuation(this@SplashPresenter, 0).invokeSuspend() }
            launch { SplashStartupContinuation(this@SplashPresenter, 1).invokeSuspend() }
            SplashStartupContinuation(this@SplashPresenter, 2).invokeSuspend()
        }
    }

    override fun cancelJob() {
        super.cancelJob()
        view = null
    }

    /**
     * The updater is built on the caller's dispatcher, but its update runs on IO. Any exception is
     * only logged, so startup carries on without the config.
     */
    suspend fun fetchConfig() {
        try {
            val updater = ConsentUpdater(
                appConfig.activity,
                appConfig.authPreferences,
                Dispatchers.IO
            )
            withContext(Dispatchers.IO) {
                updater.update()
            }
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    public suspend fun sendAnalytics() {
        try {
            val holder = DispatchedPreferencesHolder(
                appConfig.authPreferences,
                Dispatchers.IO, 1
            )
            withContext(Dispatchers.IO, ConsentCoroutine(holder, null, 0) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            DebugLogger.log()
            // Returning here skips the send below, so analytics.send runs only after the holder's
            // IO step succeeds.
            return
        }
        try {
            // Expects a JSON object holding "click" and "screen_view" arrays. A missing
            // preference, malformed JSON or an absent key throws, is logged, and nothing is sent.
            // Each element's toString gives JSON text, so the string a is passed with its quotes,
            // as "a".
            val blocked = parseAnalyticsJson(preferences.prefs.getString("KEY_ANALYTICS_BLOCKED", null))
            analytics.send(
                clickEvents = blocked.asJsonObject.getAsJsonArray("click").asList().map { it.toString() },
                screenEvents = blocked.asJsonObject.getAsJsonArray("screen_view").asList().map { it.toString() }
            )
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }
}

/**
 * The config the splash fetches: the remote config, its values stored in these preferences (ComponentHolder's
 * fetch, as home's start runs it).
 */
private suspend fun ConsentUpdater.update() = ComponentHolder(null, preferencesManager, Dispatchers.IO).collectEvents()
