/*
 * Shows onboarding D. The pager gets ScreensPagerAdapter kind 4 and the dots follow it. The info
 * button pushes ShowInfoDialogEvent into events for a StateCollector of kind 9, and continue opens
 * the landing screen at once. OnboardingAutoAdvance kind 2 is started in lifecycleScope.
 */
package io.solvevia.android.view.landing.onboarding

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.fragment.args.ScreensPagerAdapter
import app.landing.OnboardingEvent
import app.landing.ShowInfoDialogEvent
import app.landing.StateCollector
import app.ui.base.BaseActivity
import io.solvevia.android.databinding.ActivityOnboardingDBinding
import kotlinx.coroutines.launch
import navigation.createLandingIntent
import onboarding.OnboardingAutoAdvance

/**
 * Onboarding D: the four fox illustrations ([ScreensPagerAdapter] kind 4), moving on every 7 s and then to the
 * landing screen ([OnboardingAutoAdvance]); continue opens it at once. The info button sends
 * [ShowInfoDialogEvent], which [StateCollector] turns into the info dialog.
 */
class OnboardingActivityD : BaseActivity() {

    @JvmField
    var binding: ActivityOnboardingDBinding? = null

    /**
     * Set from the info button's click listener, which runs on the main thread as setting value
     * requires.
     */
    @JvmField
    val events = MutableLiveData<OnboardingEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingDBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.pager.adapter = ScreensPagerAdapter(this, 4)
        binding.dotsIndicator.setViewPager2(binding.pager)
        binding.buttonInfo.setOnClickListener { events.value = ShowInfoDialogEvent }
        binding.buttonContinue.setOnClickListener {
            // finish follows the start, so back from the landing screen does not reopen
            // onboarding.
            startActivity(createLandingIntent())
            finish()
        }
        // Kind 9 picks this screen's handling, and the collector is fed only while the screen is
        // at least started.
        val collector = StateCollector(9, this)
        events.observe(this) { collector(it) }
        // Kind 2 selects this screen's behaviour. lifecycleScope ties the coroutine to this
        // activity, so it stops when the activity is destroyed.
        lifecycleScope.launch { OnboardingAutoAdvance(this@OnboardingActivityD, 2) }
    }
}
