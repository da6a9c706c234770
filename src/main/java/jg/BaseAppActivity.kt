/*
 * The base class serves screens that only supply a layout id: onCreate sets that layout, and the
 * accessors below give subclasses the analytics, API client, preferences and a clipboard without
 * reaching into BaseActivity's fields.
 */
package jg

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.webkit.WebChromeClient
import app.auth3.AuthPreferences
import app.ui.base.BaseActivity
import io.solvevia.android.data.api.SolveviaAPI
import tracking.Analytics

/**
 * Base of the web-flow screens: shows the layout of [getLayoutResId] and hands out the app's
 * services. [isReady] turns true once the layout is set, at the end of onCreate.
 */
abstract class BaseAppActivity : BaseActivity() {

    var isReady = false
        private set

    /** The plain chrome client the screens' web views share. */
    val baseChromeClient: WebChromeClient by lazy { WebChromeClient() }

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutResId is called inside super.onCreate, before any subclass code that follows
        // it, so it must not depend on state set there.
        setContentView(getLayoutResId())
        isReady = true
    }

    fun analytics(): Analytics = analyticsManager

    fun apiClient(): SolveviaAPI = solveviaAPI

    fun preferences(): AuthPreferences = preferencesManager

    fun clipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
