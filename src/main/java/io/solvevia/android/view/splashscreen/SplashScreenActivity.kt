/*
 * The activity builds a SplashPresenter from the app's preferences, package manager and analytics,
 * and starts its job. When KEY_FIRST_OPEN is false, it loads the stored user off the main thread
 * to choose the next screen. Every exit goes through open, which copies this launch intent's
 * extras onto the next screen and finishes the splash. onDestroy and Onboarding both read
 * presenter, so they depend on onCreate having set it.
 */
package io.solvevia.android.view.splashscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.auth.flow.SplashPresenter
import app.core2.AppPreferences
import io.solvevia.android.App
import io.solvevia.android.R
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.landing.onboarding.OnboardingActivity
import io.solvevia.android.view.landing.onboarding.OnboardingActivityB
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC
import io.solvevia.android.view.landing.onboarding.OnboardingActivityD
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.createLandingIntent

/**
 * The launcher. [SplashPresenter] runs the startup steps; on a first open its last step starts the onboarding
 * variant of the stored config ([onboarding]). Otherwise the splash goes home when a user with a token is stored,
 * else to the landing screen ([createLandingIntent]); after a 401 the app comes back here with KEY_DISCONNECTED,
 * which lands there as well and is handed on.
 */
class SplashScreenActivity : AppCompatActivity() {

    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val app = application as App
        val preferences = app.preferences
        presenter = SplashPresenter(AppPreferences(this, preferences), preferences, packageManager, app.analyticsManager, Dispatchers.Main)
        presenter.initJob(this)
        // The flag defaults to true, so a fresh install with nothing stored skips this block. Only
        // an explicit false runs it.
        if (!preferences.prefs.getBoolean("KEY_FIRST_OPEN", true)) {
            lifecycleScope.launch {
                // If the activity is destroyed while loadUser runs, lifecycleScope cancels the
                // launch, and withContext throws on return, so open is not reached.
                val user = withContext(Dispatchers.IO) { app.userRepository.loadUser() }
                // A stored user with a non-blank token and no KEY_DISCONNECTED goes home. The same
                // user started with KEY_DISCONNECTED=true, or a user with a blank token, goes to
                // landing.
                val signedIn = user != null && user.token.isNotBlank() && !intent.getBooleanExtra("KEY_DISCONNECTED", false)
                open(if (signedIn) Intent(this@SplashScreenActivity, HomeActivity::class.java) else createLandingIntent())
            }
        }
    }

    override fun onDestroy() {
        presenter.cancelJob()
        super.onDestroy()
    }

    /** The onboarding variant of the stored config (KEY_ONBOARDING_VERSION; A when it names no other). */
    fun onboarding() = Onboarding(this)

    private fun open(target: Intent) {
        // putExtras copies every extra of the splash's own intent, not just KEY_DISCONNECTED.
        // finish takes the splash off the back stack, so Back does not return to it.
        startActivity(target.putExtras(intent))
        finish()
    }

    class Onboarding(private val activity: SplashScreenActivity) {
        fun start() {
            // Matching is exact and case-sensitive, so "b" opens the default OnboardingActivity.
            val target: Class<out Activity> = when (activity.presenter.preferences.onboardingVersion) {
                "B" -> OnboardingActivityB::class.java
                "C" -> OnboardingActivityC::class.java
                "D" -> OnboardingActivityD::class.java
                "E" -> OnboardingActivityE::class.java
                else -> OnboardingActivity::class.java
            }
            // This goes through open as well, so onboarding also receives the splash's extras and
            // the splash finishes.
            activity.open(Intent(activity, target))
        }
    }

    companion object {
        // Read by StartupAction and PushNotificationMessageHandler before they start this screen.
        @JvmField
        val F = 0

        @JvmField
        val companionFlag = 0
    }
}
