/*
 * Hosts an app-password tutorial fragment for one mail provider. createIntent packs the provider
 * name, email and flags into extras under fixed keys, and onCreate reads them back under the same
 * keys. onCreate then passes the provider, email and add-inbox flag to the fragment as arguments.
 * Every back action, whether from the toolbar or the system, is tracked with the provider before
 * the fragment back stack is popped or the activity closes.
 */
package io.solvevia.android.view.login.apppassword.tuto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import ch.AppPasswordTutoFragment
import ek.IntentUtils
import analytics.AnalyticsLabel
import events.EventType
import app.navigation.replaceFragment
import providers.ProviderType
import io.solvevia.android.R
import app.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_login_app_password_tuto.*

class LoginAppPasswordTutoActivity : BaseActivity() {

    // The lazy delegate reads the intent only on first use. onCreate and onBackPressed therefore
    // share the same converted provider.
    private val provider by lazy {
        ProviderType.toMailProvider(intent.getStringExtra("PROVIDER_TYPE"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_app_password_tuto)
        setSupportActionBar(toolbarCreateAppPassword)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment, so the fragment
        // and its arguments are built only on first creation.
        if (savedInstanceState == null) {
            val providerName = provider.value
            // The !! throws if the activity was started without the EMAIL_INPUT or ADD_INBOX
            // extras, which createIntent always sets.
            val emailName = intent?.extras?.getString("EMAIL_INPUT")!!
            val addInbox = intent?.extras?.getBoolean("ADD_INBOX")!!
            val tutoDone = intent?.extras?.getBoolean("TUTO_DONE")

            val fragment = AppPasswordTutoFragment()
            fragment.arguments = bundleOf(
                    "PROVIDER" to providerName,
                    "EMAIL" to emailName,
                    "ADD_INBOX" to addInbox
            )
            supportFragmentManager.replaceFragment(fragment, R.id.container, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any menu item other than home is reported as handled
        // without doing anything.
        return true
    }

    override fun onBackPressed() {
        analyticsManager.trackEvent(
            EventType.CLICK,
            AnalyticsLabel.BACK,
            provider.value,
            allowed = true
        )

        // Popping the fragment back stack first lets back step through stacked tutorial screens.
        // The activity closes only when the stack count is zero.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The key strings here must match those read in onCreate and by the provider property.
         * Both flags default to false.
         */
        fun createIntent(
                context: Context,
                providerName: String,
                email: String,
                addInbox: Boolean? = false,
                tutoDone: Boolean? = false
        ): Intent {
            return IntentUtils.createIntent(
                    context,
                    LoginAppPasswordTutoActivity::class.java,
                    "PROVIDER_TYPE" to providerName,
                    "EMAIL_INPUT" to email,
                    "ADD_INBOX" to addInbox,
                    "TUTO_DONE" to tutoDone
            )
        }
    }
}
