/*
 * Shows onboarding A. The pager gets five slides, the dots follow it, the info button pushes
 * ShowInfoDialogEvent into events, and a StateCollector of kind 6 observes events.
 * OnboardingAutoAdvance of kind 0 is started in lifecycleScope.
 */
package io.solvevia.android.view.landing.onboarding

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.landing.OnboardingEvent
import app.landing.ShowInfoDialogEvent
import app.landing.StateCollector
import app.ui.base.BaseActivity
import io.solvevia.android.databinding.ActivityOnboardingBinding
import kotlinx.coroutines.launch
import onboarding.OnboardingAutoAdvance
import onboarding.OnboardingPagerAdapter2

/**
 * Onboarding A: five slides ([OnboardingPagerAdapter2]) that move on every 7 s and then open the landing
 * screen ([OnboardingAutoAdvance]); each slide's button leaves at once. The info button sends
 * [ShowInfoDialogEvent], which [StateCollector] turns into the info dialog.
 */
class OnboardingActivity : BaseActivity() {

    @JvmField
    var binding: ActivityOnboardingBinding? = null

    /**
     * Carries info-button clicks to the collector. Click listeners run on the main thread, as
     * setting value there requires.
     */
    @JvmField
    val events = MutableLiveData<OnboardingEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.pager.adapter = OnboardingPagerAdapter2(this)
        binding.dotsIndicator.setViewPager2(binding.pager)
        binding.buttonInfo.setOnClickListener { events.value = ShowInfoDialogEvent }
        val collector = StateCollector(6, this)
        // Observing with this lifecycle means the collector gets events only while the screen is
        // at least started.
        events.observe(this) { collector(it) }
        // Kind 0 selects this screen's behaviour, and lifecycleScope ties the coroutine to this
        // activity.
        lifecycleScope.launch { OnboardingAutoAdvance(this@OnboardingActivity, 0) }
    }
}
