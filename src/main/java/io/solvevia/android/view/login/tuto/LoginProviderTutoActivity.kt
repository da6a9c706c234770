/*
 * Hosts a login tutorial screen and picks its fragment from the current login state, passing on
 * the provider from navigation args and the email from intent extras. The back press and the
 * toolbar up arrow both go through handleBack, which logs analytics and then pops a fragment or
 * finishes.
 */
package io.solvevia.android.view.login.tuto

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.navArgs

import io.solvevia.android.base.mvp.BaseActivity

import io.solvevia.android.R
import io.solvevia.android.databinding.ActivityLoginProviderTutoBinding

import nj.EmailFragment
import nj.ProviderFragment

import events.EventType
import analytics.Element
import wh.LoginState

import zh.TutoArgs

import providers.AnalyticsProvider as Analytics

import app.navigation.replaceFragment

class LoginProviderTutoActivity : BaseActivity() {

    /**
     * Parsed lazily from the activity's intent extras on first access.
     */
    private val args by navArgs<TutoArgs>()

    lateinit var binding: ActivityLoginProviderTutoBinding

    override fun handleBack() {
        Analytics.trackEvent(screen(), EventType.CLICK, Element.BACK, args.provider, force = true)
        // Inner fragments are popped first, so back closes the activity only once nothing is
        // stacked.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginProviderTutoBinding.inflate(

            layoutInflater

        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTutoActivity)
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The cast throws if loginState() returns something other than LoginState. States A and D
        // share ProviderFragment, C uses EmailFragment, and any other state shows nothing.
        val fragment = when ((loginState() as LoginState).state()) {
            "A", "D" -> ProviderFragment().apply {
                arguments = bundleOf(
                    "PROVIDER" to args.provider,
                    "EMAIL" to intent?.extras?.getString("EMAIL_INPUT")!!
                )
            }

            "C" -> {
                // hide toolbar
                binding.toolbarTutoActivity.visibility = View.GONE
                // This runs on every creation, restores included, because the views are rebuilt
                // each time.
                binding.viewShadowTutoActivity.visibility = View.GONE

                EmailFragment.newInstance(args.provider, intent?.extras?.getString("EMAIL_INPUT")!!)
            }

            else -> null
        }

        // only on first creation, not when restored
        if (savedInstanceState == null && fragment != null) {
            // On restore the FragmentManager re-attaches the existing fragment, so adding it again
            // would create a duplicate.
            replaceFragment(supportFragmentManager, fragment, R.id.tuto_fragment_container, false)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                handleBack()
            }
        }

        // Every item is reported as handled, not only home.
        return true
    }
}
