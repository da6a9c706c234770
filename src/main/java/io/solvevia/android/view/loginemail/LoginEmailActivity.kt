/*
 * Runs the email-login screen, with LoginEmailPresenter deciding what happens and this activity
 * only drawing the results. Each edit of the email field goes to the presenter, which calls
 * setNextEnabled to turn the button and the field's icon on or off. A tap on Next sends the text
 * to the presenter, which then calls openConsent with a provider or showUnknownProviderDialog.
 */
package io.solvevia.android.view.loginemail

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import io.solvevia.android.R
import analytics.AnalyticsCategory
import fg.Analytics.EventType
import analytics.ClickTarget
import analytics.AnalyticsCategory as InfoTarget
import io.solvevia.android.base.mvp.BaseActivity
import io.solvevia.android.utils.bind
import io.solvevia.android.utils.showSafe
import io.solvevia.android.view.consent.ConsentActivity
import io.solvevia.android.view.landing.LandingDialogFragment
import kotlinx.android.synthetic.main.activity_login_email.*
import kotlinx.coroutines.Dispatchers

class LoginEmailActivity : BaseActivity(), LoginEmailView {
    private lateinit var presenter: LoginEmailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_email)

        setupToolbar()
        setupViews()

        // The presenter is created only after setupViews, so the click listener must not run
        // before this assignment; attach lets the presenter call the view methods below.
        presenter = LoginEmailPresenterImpl(EmailLoginSource(loginApi), Dispatchers.Main)
        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Returning true marks the toolbar up arrow as handled, so it only closes this
                // screen.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, so coming back from consent or a dialog counts as a new entry.
        tracker.onEnterScreen(this, AnalyticsCategory.LOGIN_EMAIL)
    }

    override fun setNextEnabled(mayNext: Boolean) {
        buttonNext.isEnabled = mayNext

        val icon = when (mayNext) {
            true -> R.drawable.ic_check
            else -> R.drawable.ic_error_framboise
        }

        // The icon goes in the right slot; zero means no drawable on the other sides.
        editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    override fun setEmailEnabled(mayInput: Boolean) {
        editTextEmail.isEnabled = mayInput
    }

    override fun showError() {
        Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        buttonNext.showLoading()
    }

    override fun hideLoading() {
        buttonNext.hideLoading()
    }

    override fun openConsent(provider: String) {
        tracker.track(
            EventType.INFO,
            target = InfoTarget.PROVIDER,
            data = provider
        )

        // The typed email is passed along so the consent screen gets the same address.
        startActivity(ConsentActivity.newIntent(this, provider, editTextEmail.text.toString()))
    }

    override fun showUnknownProviderDialog() {
        tracker.track(
            EventType.POPUP,
            target = ClickTarget.UNKNOWN_PROVIDER
        )

        val dialog = LandingDialogFragment.newInstance(editTextEmail.text.toString())

        dialog.showSafe(supportFragmentManager)
    }

    private fun setupViews() {
        // Next stays disabled until the presenter enables it through setNextEnabled.
        buttonNext.isEnabled = false

        editTextEmail.requestFocus()
        editTextEmail.bind {
            presenter.onEmailChanged(it)
        }
        buttonNext.setOnClickListener {
            tracker.track(EventType.CLICK, target = ClickTarget.NEXT)

            presenter.onNextClicked(editTextEmail.text.toString())
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The title is hidden and the up arrow shown; onOptionsItemSelected handles the arrow.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
