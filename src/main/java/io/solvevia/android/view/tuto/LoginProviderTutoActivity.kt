/*
 * The activity hosts a single OnboardingFragment in the window's content area, with no layout of
 * its own, and passes it the provider data under KEY_USER_PROVIDER_DATA. The page's Back action
 * calls onTutoActionClicked.
 */
package io.solvevia.android.view.tuto

import android.os.Bundle
import androidx.core.os.bundleOf
import app.dispatch3.OnboardingClickListener
import app.onboarding.OnboardingFragment
import app.ui.base.BaseActivity
import io.solvevia.android.domain.model.UserProviderData

/**
 * The provider tutorial before a sign-in (TabUtils.createTutoIntent: USER_PROVIDER_DATA, ADD_INBOX,
 * TUTO_DONE): it shows the tutorial's page for the provider and address of USER_PROVIDER_DATA.
 */
class LoginProviderTutoActivity : BaseActivity() {
    /**
     * The value is lazy, so it is only computed when first read, which happens when the page is
     * created. The cast throws if the call returns anything else.
     */
    val userProviderData: Lazy<UserProviderData> = lazy { OnboardingClickListener(24, this).invoke() as UserProviderData }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored with the screen after recreation, so it is added on the first creation only.
        if (savedInstanceState == null) {
            val page = OnboardingFragment()
            page.arguments = bundleOf("KEY_USER_PROVIDER_DATA" to userProviderData.value)
            // replace into android.R.id.content puts the page straight into the window's content
            // frame.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
    }

    /** The page's Back: the tutorial closes, back to the screen that opened it. */
    fun onTutoActionClicked() = finish()

    companion object {
        // Read by helpers before they start this screen.
        const val H = 0
        const val REQUEST_CODE = 0
    }
}
