/*
 * Hosts a fragment-based tutorial for a mail provider's app password. It reads the provider, email
 * and flags from the Intent extras that createIntent writes. The fragment is added only on first
 * creation; after recreation the fragment manager restores it. Both the hardware back key and the
 * toolbar up arrow go through onBackPressed, which logs an analytics click with the provider value
 * before popping the back stack or finishing.
 */
package io.solvevia.android.view.login.apppassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import io.solvevia.android.R
import analytics.AnalyticsLabel
import app.navigation.replaceFragment
import app.ui.base.BaseActivity
import events.EventType
import providers.ProviderType
import kotlinx.android.synthetic.main.activity_login_app_password_tuto.*
import org.jetbrains.anko.intentFor

class LoginAppPasswordTutoActivity : BaseActivity() {

    /**
     * Lazy, so the extra is read on first use, once the activity has its Intent, and then
     * converted by ProviderType.toMailProvider.
     */
    private val provider by lazy { ProviderType.toMailProvider(intent.getStringExtra("PROVIDER_TYPE")) }

    override fun onBackPressed() {
        analyticsManager
                .trackEvent(EventType.CLICK,
                        AnalyticsLabel.BACK,
                        provider.value)
        // Each press pops one fragment; only an empty back stack falls through to the default back
        // behaviour.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_app_password_tuto)
        setupToolbar()
        // Skipped when restoring state, which prevents a second copy of the fragment being added
        // over the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.replaceFragment(
                    AppPasswordFragment.newInstance(
                            provider.value,
                            intent?.extras?.getString("EMAIL_INPUT")!!,
                            intent?.extras?.getBoolean("ADD_INBOX")!!,
                            intent?.extras?.getBoolean("TUTO_DONE")),
                    R.id.container, false)
        }
    }

    companion object {
        /**
         * The extra keys must match those read in provider and onCreate. addInbox and tutoDone
         * default to false.
         */
        fun createIntent(context: Context,
                         providerName: String,
                         email: String,
                         addInbox: Boolean? = false,
                         tutoDone: Boolean? = false): Intent {
            return context.intentFor<LoginAppPasswordTutoActivity>(
                    "PROVIDER_TYPE" to providerName,
                    "EMAIL_INPUT" to email,
                    "ADD_INBOX" to addInbox,
                    "TUTO_DONE" to tutoDone)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupToolbar arrives here as android.R.id.home, so it gets the
        // same analytics and back-stack handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // super is never called, so no menu item reaches the default handling.
        return true // in every case return true.
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbarCreateAppPassword)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
