/*
 * Sets each web sign-in screen's layout from getLayoutId once the base onCreate has run, and hands
 * the screen the inherited API client, auth preferences and event tracker, plus a plain
 * WebChromeClient that a screen may replace by overriding.
 */
package io.solvevia.android.base.mvp

import android.os.Bundle
import android.webkit.WebChromeClient
import app.auth3.AuthPreferences
import io.solvevia.android.data.api.SolveviaAPI

/**
 * Base of the web sign-in screens: the layout of [getLayoutId] is set in onCreate, and the app's API client and
 * preferences are handed to the screen's server calls.
 */
abstract class BaseWebActivity : BaseActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContentView, so whatever the base classes prepare in onCreate exists
        // before the layout's views are inflated.
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    /** Whether the screen may set up its sign-in: false once it is finishing already. */
    fun checkSession(): Boolean = !isFinishing

    fun apiClient(): SolveviaAPI = api

    fun preferences(): AuthPreferences = preferencesManager

    /** The analytics calls of the screen ([tracker]). */
    @JvmName("eventTracker")
    fun getTracker(): EventTracker = tracker

    open fun createChromeClient(): WebChromeClient = WebChromeClient()
}
