/*
 * A fragment whose two lazy values and analytics accessor serve the click listeners it puts on its
 * buttons. On first read, userProviderData is resolved by OnboardingClickListener kind 25 and cast
 * to UserProviderData. authLauncher is fetched from FoxConnectProvider. Neither runs until it is
 * read.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.auth3.AuthLauncher
import app.dispatch3.OnboardingClickListener
import app.ui.base.BaseActivity
import io.solvevia.android.R
import io.solvevia.android.domain.model.UserProviderData
import tracking.Analytics
import ui.FoxConnectProvider

/**
 * The page of the provider tutorial (in LoginProviderTutoActivity) for the provider and address under
 * KEY_USER_PROVIDER_DATA: Next starts that provider's sign-in ([ProviderTutoClickListener] 0), Back is
 * handed to the tutorial screen ([ProviderTutoClickListener] 1).
 */
class OnboardingFragment : androidx.fragment.app.Fragment(R.layout.fragment_provider_tuto) {
    val userProviderData: Lazy<UserProviderData> = lazy { OnboardingClickListener(25, this).invoke() as UserProviderData }

    val authLauncher: Lazy<AuthLauncher> = lazy { FoxConnectProvider.getFoxConnectManager() }

    /**
     * Call only while the fragment is attached, because requireActivity throws otherwise; the cast
     * throws if the host activity is not a BaseActivity.
     */
    fun analyticsTracker(): Analytics = (requireActivity() as BaseActivity).analyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! fails fast if the layout lacks either button.
        view.findViewById<View>(R.id.buttonTutoNext)!!.setOnClickListener(ProviderTutoClickListener(this, 0))
        view.findViewById<View>(R.id.buttonTutoBack)!!.setOnClickListener(ProviderTutoClickListener(this, 1))
    }
}

/** The name ProviderTutoClickListener gives the tutorial's page. */
typealias OnboardingViewModel = OnboardingFragment
