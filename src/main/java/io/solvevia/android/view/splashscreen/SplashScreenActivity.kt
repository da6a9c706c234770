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
import io.solvevia.android.view.landing.LandingActivity
import io.solvevia.android.view.landing.LandingActivityB
import io.solvevia.android.view.landing.LandingActivityC
import io.solvevia.android.view.landing.LandingActivityD
import io.solvevia.android.view.landing.LandingActivityE
import io.solvevia.android.view.landing.onboarding.OnboardingActivity
import io.solvevia.android.view.landing.onboarding.OnboardingActivityB
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC
import io.solvevia.android.view.landing.onboarding.OnboardingActivityD
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher. [SplashPresenter] runs the startup steps; on a first open it starts the onboarding. Otherwise
 * the splash goes home when a user with a token is stored, else to the landing variant of the stored config
 * (after a 401 the app comes back here with KEY_DISCONNECTED and lands there as well).
 */
class SplashScreenActivity : AppCompatActivity() {

    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val app = application as App
        val preferences = app.getPreferences()
        presenter = SplashPresenter(
            AppPreferences(this, preferences),
            preferences,
            packageManager,
            app.getAnalyticsManager(),
            Dispatchers.Main as jn.d_2
        )
        presenter.initJob(this)
        if (!preferences.prefs.getBoolean("KEY_FIRST_OPEN", true)) {
            lifecycleScope.launch {
                val user = withContext(Dispatchers.IO) { app.getUserRepository().getUser() }
                val signedIn = user != null && user.token.isNotBlank() && !intent.getBooleanExtra("KEY_DISCONNECTED", false)
                open(if (signedIn) HomeActivity::class.java else landing(preferences.getLandingVersion()))
            }
        }
    }

    override fun onDestroy() {
        presenter.cancelJob()
        super.onDestroy()
    }

    /** Starts the onboarding variant of the stored config. */
    fun onboarding() = Onboarding(this)

    private fun open(target: Class<out Activity>) {
        startActivity(Intent(this, target).putExtras(intent))
        finish()
    }

    class Onboarding(private val activity: SplashScreenActivity) {
        fun start() {
            val target = when (activity.presenter.preferences.getOnboardingVersion()) {
                "B" -> OnboardingActivityB::class.java
                "C" -> OnboardingActivityC::class.java
                "D" -> OnboardingActivityD::class.java
                "E" -> OnboardingActivityE::class.java
                else -> OnboardingActivity::class.java
            }
            activity.open(target)
        }
    }

    companion object {
        @JvmField
        val F = 0

        @JvmField
        val companionFlag = 0

        fun landing(version: String): Class<out Activity> = when (version) {
            "B" -> LandingActivityB::class.java
            "C" -> LandingActivityC::class.java
            "D" -> LandingActivityD::class.java
            "E" -> LandingActivityE::class.java
            else -> LandingActivity::class.java
        }
    }
}
