/*
 * Reads up to three parcelable extras from the launching intent and acts on the first one present,
 * in this order: a successful auth result, an app-password result, then an auth exception. A
 * successful result sets the analytics user id from the user hash and passes the result to
 * PrefsHelper on the lifecycle scope. An app-password result is only reported to analytics. An
 * auth exception is dispatched by its wrapped type. Some types open the add-inbox, landing or
 * splash screen as the root of a new, cleared task, depending on the "KEY_IS_LOGIN_FROM_ADD_INBOX"
 * flag and the stored landing version; the rest are only logged.
 */
package io.solvevia.android.authflow

import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.account.UserRepositoryImpl
import app.account.logout
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import app.ui.base.BaseActivity

import com.albenor.auth.EmailMismatchException
import com.albenor.auth.NewProviderUnavailableException
import com.albenor.auth.ProviderNotHandledInSkipAPIMode
import com.albenor.auth.UnauthorizedAuthenticatorException
import com.albenor.auth.api.AppPasswordResult
import com.albenor.auth.api.AuthResult
import com.albenor.auth.domain.model.AuthException

import helper.PrefsHelper

import io.solvevia.android.view.landing.LandingActivity
import io.solvevia.android.view.landing.LandingActivityB
import io.solvevia.android.view.landing.LandingActivityC
import io.solvevia.android.view.landing.LandingActivityD
import io.solvevia.android.view.landing.LandingActivityE
import io.solvevia.android.view.login.AddInboxActivity
import io.solvevia.android.view.splashscreen.SplashScreenActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.dispatch4.DebugLogger

import ui.FoxConnectProvider

import app.util.CoroutineUtils

class AuthResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) the class-typed getParcelableExtra overload is used; older
        // versions fall back to the untyped overload, and the expected type is inferred from the
        // declared variable type.
        val result: AuthResult? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("AUTH_RESULT", AuthResult::class.java)
            } else {
                @Suppress("DEPRECATIONS")
                intent.getParcelableExtra("AUTH_RESULT")
            }
        val appPasswordResult: AppPasswordResult? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("APP_PASSWORD_RESULT", AppPasswordResult::class.java)
            } else {
                @Suppress("DEPRECATIONS")
                intent.getParcelableExtra("APP_PASSWORD_RESULT")
            }
        // Reads the wrapped auth exception the same way; a missing extra gives null, and this
        // branch is then skipped.
        val authError: AuthException? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.let { it.getParcelableExtra("AUTH_EXCEPTION", AuthException::class.java) }
            } else {
                @Suppress("DEPRECATIONS")
                intent?.getParcelableExtra("AUTH_EXCEPTION")
            }
        // Only one branch runs, so if several extras are present the AuthResult wins, then the
        // AppPasswordResult.
        if (result != null) {
            DebugLogger.logDebug(result.toString())
            val prefsHelper = PrefsHelper(preferencesManager, this, userRepository, 21)
            val hash = result.user.hash
            // A null hash leaves the analytics user id untouched; the result is still handed to
            // PrefsHelper.
            if (hash != null) {
                analyticsManager.setUserId(hash)
            }
            // Running in lifecycleScope ties handling to the activity, so it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                prefsHelper.handleAuthResult(result, this@AuthResultActivity)
            }
        } else if (appPasswordResult != null) {
            analyticsManager.logException(Exception("AppPasswordResult received in Solvevia"))
        } else if (authError != null) {
            when (authError.e) {
                is NewProviderUnavailableException -> {
                    val preferences = preferencesManager.sharedPreferences
                    // When the flag is set, the user goes back to AddInboxActivity; otherwise to
                    // the landing variant. Both receive KEY_UNAVAILABLE set to true and the
                    // provider type.
                    if (preferences.getBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", false)) {
                        // The provider type must be present for this exception; if it is null, the
                        // `!!` throws NullPointerException.
                        val providerType = authError.providerType!!
                        val i = CoroutineUtils.createIntent(
                            this,
                            AddInboxActivity::class.java,
                            Pair("KEY_UNAVAILABLE", true),
                            Pair("KEY_PROVIDER", providerType)
                        )
                        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                        // FLAG_ACTIVITY_NEW_TASK; together they make the target the root of a
                        // fresh task, so Back cannot return to earlier screens.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    } else {
                        val providerType = authError.providerType!!
                        // Example: a stored value of "C" opens LandingActivityC, while a missing
                        // key or an unknown value such as "Z" opens the default LandingActivity.
                        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(FoxConnectProvider.application)
                        // The landing screen variant is chosen from the stored landing version
                        val landingActivity = when (sharedPrefs.getString("KEY_LANDING_VERSION", "A") ?: "A") {
                            "B" -> LandingActivityB::class.java
                            "C" -> LandingActivityC::class.java
                            "D" -> LandingActivityD::class.java
                            "E" -> LandingActivityE::class.java
                            else -> LandingActivity::class.java
                        }
                        val intent = CoroutineUtils.createIntent(
                            this,
                            landingActivity,
                            Pair("KEY_UNAVAILABLE", true),
                            Pair("KEY_PROVIDER", providerType)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
                is UnauthorizedAuthenticatorException -> {
                    // Logout runs in GlobalScope, so it is not cancelled with this activity, and
                    // the splash screen is started without waiting for it to finish. The
                    // repository must be a UserRepositoryImpl, otherwise the cast throws.
                    GlobalScope.launch {
                        (userRepository as UserRepositoryImpl).logout()
                    }
                    // The splash screen is opened with KEY_DISCONNECTED set to true.
                    val intent = CoroutineUtils.createIntent(
                        this,
                        SplashScreenActivity::class.java,
                        Pair("KEY_DISCONNECTED", true)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                is ProviderNotHandledInSkipAPIMode -> {
                    DebugLogger.logVerbose("skipAPI mode error received")
                }
                is EmailMismatchException -> {
                    // The cast cannot fail here because the when branch has already matched this
                    // type; it exposes emailGiven.
                    val currentDisconnectionPopup = authError.e as EmailMismatchException
                    val preferences = preferencesManager.sharedPreferences
                    // When coming from add inbox, the given email is only logged and no screen is
                    // opened.
                    if (preferences.getBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", false)) {
                        DebugLogger.logVerbose("Mismatching email given: ${currentDisconnectionPopup.emailGiven}")
                    } else {
                        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(FoxConnectProvider.application)
                        // The landing screen variant is chosen from the stored landing version
                        val landingActivity = when (sharedPrefs.getString("KEY_LANDING_VERSION", "A") ?: "A") {
                            "B" -> LandingActivityB::class.java
                            "C" -> LandingActivityC::class.java
                            "D" -> LandingActivityD::class.java
                            "E" -> LandingActivityE::class.java
                            else -> LandingActivity::class.java
                        }
                        // The landing screen is opened with the mismatching email prefilled.
                        val intent = CoroutineUtils.createIntent(
                            this,
                            landingActivity,
                            Pair("KEY_PREFILLED_EMAIL", currentDisconnectionPopup.emailGiven)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    // Runs in both paths, after any navigation has started.
                    DebugLogger.logVerbose("Mismatching email error received: ${authError.e as EmailMismatchException}")
                }
                else -> {
                    // Any other exception type is only logged as a warning, and no navigation
                    // takes place.
                    DebugLogger.logWarning("An unexpected exception is received in SolveVia: ${authError.e}")
                }
            }
        }
    }

}
