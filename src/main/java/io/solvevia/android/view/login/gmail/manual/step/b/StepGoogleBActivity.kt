/*
 * Runs the manual Google login as one screen whose intro, app-password, two-factor and IMAP panels
 * are shown or hidden in turn. A GoogleLoginViewModel keeps the step number and publishes a State
 * through stateLiveData. handleState maps each State to the panel to show and wires that panel's
 * buttons back to next, success or failure on the view model. When the IMAP extra is false, Back
 * lowers the step counter. The Login state starts LoginActivity with the provider and email from
 * the launch intent and any app password taken from the clipboard.
 */
package io.solvevia.android.view.login.gmail.manual.step.b

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import fg.Analytics
import io.solvevia.android.base.mvp.BaseActivity
import providers.ProviderType as EmailProvider
import ig.HtmlUtils
import googlelogin.GoogleLoginViewModel
import googlelogin.GoogleViewModelFactory
import ek.IntentUtils
import io.solvevia.android.R
import io.solvevia.android.view.login.LoginActivity
import kotlinx.android.synthetic.main.activity_step_google_b.*
import gi.ClipboardUtils

/**
 * Guides the user through the manual Google login steps:
 * intro, app password, two-factor authentication and IMAP activation.
 */
class StepGoogleBActivity : BaseActivity() {
    // View model driving the sequence of steps
    val viewModel: GoogleLoginViewModel by viewModels { GoogleViewModelFactory() }

    // Password detected in the clipboard while processing a manual connection
    @JvmField
    var detectedPassword: String? = null

    // Use a lazy formant since intent is not available yet
    private val email by lazy { intent?.getStringExtra("EMAIL") }
    /**
     * Nullable Boolean: when the activity has no intent this is null, and onBackPressed then
     * treats it like true and uses the default back behaviour.
     */
    private val imapEnabled by lazy { intent?.getBooleanExtra("IMAP", false) }
    private val provider by lazy { intent?.getStringExtra("PROVIDER") }

    // ------------------------------------------------
    // Activity
    // ------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_step_google_b)

        setSupportActionBar(toolbarStepGoogleB)
        supportActionBar?.apply {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // The intro panel is shown before observing, so it is visible even before the view model
        // delivers a state.
        showIntroStep()
        // On recreation the LiveData hands its last value to the new observer. If that replayed
        // value is Login, it is ignored so LoginActivity is not started a second time. Only the
        // first delivery is checked, because the flag is cleared after any emission.
        var replaying = savedInstanceState != null
        viewModel.stateLiveData.observe(this, Observer {
            if (!(replaying && it == GoogleLoginViewModel.State.Login)) handleState(it)
            replaying = false
        })
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // Jumps straight to step 5 and shows the IMAP panel directly, without going through
        // stateLiveData.
        viewModel.step = 5
        showImapStep()
    }

    // ------------------------------------------------
    // Actions
    // ------------------------------------------------

    override fun onBackPressed() {
        // Step-by-step back navigation applies only when the IMAP extra is exactly false.
        if (imapEnabled == false) {
            // Go back one step; step 3 is skipped, below step 0 the screen is left
            val model = viewModel
            // Example: from step 4 the new value is 3, which is replaced by 2, so the user lands
            // on step 2. From step 0 the step becomes -1 and Back is posted, which handleState
            // turns into the default back behaviour.
            val step = model.step - 1
            model.step = step
            when {
                step == 3 -> {
                    model.step = 2
                    model.updateState()
                }
                step >= 0 -> model.updateState()
                else -> model.stateLiveData.value = GoogleLoginViewModel.State.Back
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it follows the same step logic as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == android.R.id.home) {
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val clipboard = ClipboardUtils.getClipboardManager(this)

            // Only the first clipboard item is checked, and only when the window gains focus.
            val primaryClip = clipboard.primaryClip
            val item = primaryClip?.getItemAt(0)

            item?.coerceToText(this)?.let { clipboardCharSequence ->
                if (clipboardCharSequence.length == EmailProvider.GMAIL.appPasswordLength) {
                    detectedPassword = clipboardCharSequence.toString()
                }
            }
        }

        super.onWindowFocusChanged(hasFocus)
    }

    // ------------------------------------------------
    // View state
    // ------------------------------------------------

    private fun handleState(state: GoogleLoginViewModel.State) {
        when (state) {
            GoogleLoginViewModel.State.AppPasswordRedirect -> {
                analytics().logScreen(this, Analytics.PopupType.LOGIN_GOOGLE_APP_PASSWORD_REDIRECT, true)

                // Hides the intro and app-password panels and shows the redirect panel.
                findViewById<View>(R.id.viewIntroB).visibility = View.GONE
                findViewById<View>(R.id.viewApwdB).visibility = View.GONE
                findViewById<View>(R.id.viewIntroApwdB).visibility = View.VISIBLE
                buttonIntroApwdBDone.setOnClickListener(View.OnClickListener { viewModel.next() })
            }
            is GoogleLoginViewModel.State.AppPassword -> {
                analytics().logScreen(this, Analytics.PopupType.LOGIN_GOOGLE_APP_PASSWORD, true)

                findViewById<View>(R.id.viewIntroB).visibility = View.GONE
                findViewById<View>(R.id.viewIntroApwdB).visibility = View.GONE
                findViewById<View>(R.id.viewTfaB).visibility = View.GONE
                findViewById<View>(R.id.viewApwdB).visibility = View.VISIBLE
                buttonApwdBGo.setOnClickListener(View.OnClickListener {
                    viewModel.next()
                })

                // Only an explicit true resets the buttons to show Go alone. A false or null value
                // leaves the buttons as they were last set.
                if (state.showCopyLoader == true) {
                    buttonApwdBGo.visibility = View.VISIBLE
                    buttonApwdBSuccess.visibility = View.GONE
                    buttonApwdBFailure.visibility = View.GONE
                }

                buttonApwdBFailure.setOnClickListener(View.OnClickListener { viewModel.failure() })
                buttonApwdBSuccess.setOnClickListener { viewModel.success() }
            }
            GoogleLoginViewModel.State.Tfa -> {
                analytics().logScreen(this, Analytics.PopupType.LOGIN_GOOGLE_TFA, true)

                findViewById<View>(R.id.viewIntroB).visibility = View.GONE
                findViewById<View>(R.id.viewApwdB).visibility = View.GONE
                findViewById<View>(R.id.viewImapB).visibility = View.GONE
                findViewById<View>(R.id.viewTfaB).visibility = View.VISIBLE
                buttonLoginGoogleTfaBGo.setOnClickListener {
                    viewModel.next()
                }


                buttonLoginGoogleTfaBDone.text = getString(R.string.login_google_2FA_cta_done)
                // The done layout follows the return button's current visibility, which this
                // branch never changes.
                layoutTfaBDone.visibility = if (buttonLoginGoogleTfaBReturn.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                buttonLoginGoogleTfaBReturn.setOnClickListener { viewModel.failure() }
                buttonLoginGoogleTfaBDone.setOnClickListener { viewModel.success() }
            }
            GoogleLoginViewModel.State.Imap -> {
                showImapStep()
            }
            GoogleLoginViewModel.State.Intro -> {
                showIntroStep()
            }
            GoogleLoginViewModel.State.Back -> {
                // Calls the superclass directly, which skips this class's step-decrement override
                // and leaves the screen.
                super.onBackPressed()
            }
            GoogleLoginViewModel.State.Login -> {
                val providerName = provider
                val emailInput = email
                // May still be null if no clipboard text of the right length was seen; it is
                // passed on as is.
                val pwd = detectedPassword

                startActivity(IntentUtils.createIntent(this,
                        LoginActivity::class.java,
                        *arrayOf("PROVIDER_NAME" to providerName, "EMAIL_INPUT" to emailInput, "PASSWORD" to pwd)))
            }
        }
    }

    /**
     * Hides every other panel, so the IMAP panel is correct whether it is reached from handleState
     * or from onNewIntent.
     */
    fun showImapStep() {
        analytics().logScreen(this, Analytics.PopupType.LOGIN_GOOGLE_IMAP, true)

        findViewById<View>(R.id.viewIntroB).visibility = View.GONE
        findViewById<View>(R.id.viewIntroApwdB).visibility = View.GONE
        findViewById<View>(R.id.viewApwdB).visibility = View.GONE
        findViewById<View>(R.id.viewTfaB).visibility = View.GONE
        findViewById<View>(R.id.viewImapB).visibility = View.VISIBLE
        // The first-step label is built from an HTML string resource, so it can carry formatting.
        textViewImapFirstStepLabel.text = HtmlUtils.fromHtml(this, R.string.login_google_imap_step_1)
        buttonLoginGoogleImapBDone.setOnClickListener { viewModel.next() }
    }

    fun showIntroStep() {
        analytics().logScreen(this, Analytics.PopupType.LOGIN_GOOGLE_INTRO_V1, true)

        // Only the redirect panel is hidden here; the app-password, two-factor and IMAP panels
        // keep whatever visibility they had.
        findViewById<View>(R.id.viewIntroApwdB).visibility = View.GONE
        findViewById<View>(R.id.viewIntroB).visibility = View.VISIBLE
        buttonIntroBDone.setOnClickListener(View.OnClickListener { viewModel.next() })
    }

    companion object {
        const val ZERO = 0
    }
}
