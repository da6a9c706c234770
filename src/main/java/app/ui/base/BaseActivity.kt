/*
 * Base activity that, in onCreate, registers a back callback, copies shared services from the App
 * object and turns analytics collection off. When a stored preference is set, it also forces a
 * Dutch locale. Subclasses must call super.onCreate before using any service field, because each
 * one is lateinit and set only there.
 */
package app.ui.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import tracking.Analytics
import app.auth3.AuthPreferences
import app.auth3.NotificationChannels
import app.cleaning.ComponentHolder2
import app.helpers.AppUtils
import app.landing.StateCollector
import repository.SubscriptionRepository
import repository.UserRepository
import io.solvevia.android.App
import io.solvevia.android.data.api.SolveviaAPI
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    lateinit var app: App
    /**
     * Exposed as a plain field for Java callers; it is never set here and stays null unless a
     * subclass assigns it.
     */
    @JvmField
    var toolbarTitle: TextView? = null
    var toolbarShadow: View? = null
    lateinit var analyticsManager: Analytics
    lateinit var solveviaAPI: SolveviaAPI
    lateinit var userSessionManager: ComponentHolder2
    lateinit var userRepository: UserRepository
    lateinit var pushNotificationManager: NotificationChannels
    lateinit var preferencesManager: AuthPreferences
    lateinit var subscriptionRepository: SubscriptionRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBackPressedDispatcher = onBackPressedDispatcher
        // Registered on the activity's own dispatcher before the services are read.
        AppUtils.addOnBackPressedCallback(
            onBackPressedDispatcher, this, StateCollector(
                13,
                this
            )
        )
        // Every field below is read from this instance, so the application must be App.
        app = application as App
        userSessionManager = app.userSessionManager
        userRepository = app.userRepository
        subscriptionRepository = app.subscriptionRepository
        preferencesManager = app.preferences
        pushNotificationManager = app.pushNotificationManager
        analyticsManager = app.analyticsManager
        solveviaAPI = app.solveviaAPI
        // Fails early if the interceptor has not been set up yet.
        app.environmentInterceptor!!
        // Runs on every activity creation and relies on analyticsManager being assigned just
        // above.
        analyticsManager.setCollectionEnabled(false)
        // Defaults to false, so the locale changes only when the flag has been stored as true.
        if (preferencesManager.prefs.getBoolean(
                "KEY_IS_DUTCH_NL_FORCED",
                false
            )
        ) {
            val locale_nl = Locale("nl", "NL")
            val conf: Configuration = resources.configuration
            // Changes the process-wide default locale as well as this activity's resource
            // configuration.
            Locale.setDefault(locale_nl)
            conf.setLocale(locale_nl)
            createConfigurationContext(conf)
            // Applies the Dutch configuration to this activity's resources.
            resources.updateConfiguration(conf, resources.displayMetrics)
        }
    }

    /** Back (the dispatcher's callback above): returns through the fragment back stack first, then closes the screen. */
    open fun onBack() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
    }

    /**
     * Always returns true, so every menu item counts as handled. Only the home item calls onBackPressed().
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Android's home id is the toolbar's up button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
