/*
 * Drives timed onboarding: a local helper steps a ViewPager2 one page every 7 seconds up to its
 * last page, then the activity variant picked by the integer waits 7 more seconds, starts the
 * landing intent and finishes. Variants with a text input stop early while it has text or focus,
 * and one variant logs a click event first.
 */
package onboarding

import analytics.logEvent
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseActivity
import analytics.EventAction
import events.EventType
import com.albenor.auth.presentation.customviews.DefaultTextInputView
import io.solvevia.android.view.landing.onboarding.OnboardingActivity
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC
import io.solvevia.android.view.landing.onboarding.OnboardingActivityD
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE
import kotlinx.coroutines.delay
import navigation.createLandingIntent

/**
 * Moves the onboarding pager forward every 7 seconds and, once the last slide was shown
 * for another 7 seconds, opens the landing screen.
 */
suspend fun OnboardingAutoAdvance(activity: BaseActivity, int: Int) {
    // Returns true only if the pager ends on its last page; with 3 items lastSlide is 2, so from
    // page 0 it waits twice and returns true, while an empty adapter gives -1 and false.
    suspend fun ViewPager2.advanceToLast(): Boolean {
        val lastSlide = (adapter?.itemCount ?: 0) - 1

        for (i in currentItem until lastSlide) {
            delay(7000L)
            currentItem = i+1
        }

        return currentItem == lastSlide
    }

    when (int) {
        0 -> with(activity as OnboardingActivity) {
            // A false result leaves the activity open on its current page.
            if (!(binding!!.pager as ViewPager2).advanceToLast()) return

            delay(7000L)

            startActivity(createLandingIntent())
            finish()
        }
        1 -> with(activity as OnboardingActivityC) {
            if (!(binding!!.pager as ViewPager2).advanceToLast()) return

            // Stay on the last slide while the user is typing.
            if (!(binding!!.textInput as DefaultTextInputView).editText.text.isNullOrEmpty() ||
                (binding!!.textInput as DefaultTextInputView).hasFocus()) {
                return
            }

            delay(7000L)

            startActivity(createLandingIntent())
            finish()
        }
        2 -> with(activity as OnboardingActivityD) {
            if (!(binding!!.pager as ViewPager2).advanceToLast()) return

            delay(7000L)

            // Only this variant logs an analytics event, after the final wait.
            analyticsManager.logEvent(EventType.CLICK, EventAction.CONNECT)

            startActivity(createLandingIntent())
            finish()
        }
        else -> with(activity as OnboardingActivityE) {
            // Same flow as the C variant, reading the pager and input from differently named
            // binding members.
            if (!(binding!!.A as ViewPager2).advanceToLast()) return

            // Stay on the last slide while the user is typing.
            if (!(binding!!.z as DefaultTextInputView).editText.text.isNullOrEmpty() ||
                (binding!!.z as DefaultTextInputView).hasFocus()) {
                return
            }

            delay(7000L)

            startActivity(createLandingIntent())
            finish()
        }
    }
}
