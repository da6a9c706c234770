/*
 * Shows onboarding B. The pager gets ScreensPagerAdapter kind 3 and the dots follow it. The info
 * button pushes ShowInfoDialogEvent into events for a StateCollector of kind 7, and continue opens
 * the landing screen. Nothing moves the pager on its own here.
 */
package io.solvevia.android.view.landing.onboarding

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.fragment.args.ScreensPagerAdapter
import app.landing.OnboardingEvent
import app.landing.ShowInfoDialogEvent
import app.landing.StateCollector
import app.ui.base.BaseActivity
import io.solvevia.android.databinding.ActivityOnboardingBBinding
import navigation.createLandingIntent

/**
 * Onboarding B: the four card slides ([ScreensPagerAdapter] kind 3), swiped by hand; continue opens the landing
 * screen. The info button sends [ShowInfoDialogEvent], which [StateCollector] turns into the info dialog.
 */
class OnboardingActivityB : BaseActivity() {

    @JvmField
    var binding: ActivityOnboardingBBinding? = null

    /**
     * Set from the info button's click listener, which runs on the main thread as setting value
     * requires.
     */
    @JvmField
    val events = MutableLiveData<OnboardingEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingBBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.pager.adapter = ScreensPagerAdapter(this, 3)
        binding.dotsIndicator.setViewPager2(binding.pager)
        binding.buttonInfo.setOnClickListener { events.value = ShowInfoDialogEvent }
        binding.buttonContinue.setOnClickListener {
            // finish follows the start, so back from the landing screen does not return to
            // onboarding.
            startActivity(createLandingIntent())
            finish()
        }
        // Kind 7 picks this screen's handling, and it is fed only while the screen is at least
        // started.
        val collector = StateCollector(7, this)
        events.observe(this) { collector(it) }
    }
}
