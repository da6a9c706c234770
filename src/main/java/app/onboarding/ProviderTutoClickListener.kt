/*
 * Handles a click in the login provider tutorial: mode 0 logs a next-click event and starts
 * authentication with the provider data held by the view model, and any other mode passes the
 * click to the hosting tutorial activity.
 */
package app.onboarding

import android.view.View
import analytics.logEvent
import analytics.ClickTarget as EventLabel
import events.EventType
import io.solvevia.android.view.tuto.LoginProviderTutoActivity

class ProviderTutoClickListener(val fragment: OnboardingViewModel, val alienOverride: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (alienOverride) {
            0 -> {
                // Logged before the launch, so the event is recorded even if launching throws.
                fragment.analyticsTracker().logEvent(EventType.CLICK, EventLabel.NEXT)
                val authLauncher = fragment.authLauncher.value
                val userProviderData = fragment.userProviderData
                val provider = userProviderData.value.provider
                val email = userProviderData.value.email
                val isOAuth = userProviderData.value.isOAuth
                // The OAuth flag travels as an IS_OAUTH pair alongside provider and email.
                authLauncher.launchAuthActivity(provider, email, za.f_2.k(Pair("IS_OAUTH", isOAuth)))
            }
            else -> (fragment.activity as LoginProviderTutoActivity).onTutoActionClicked()
        }
    }
}
