/*
 * Walks the user through a manual Gmail setup made of several panels in one screen: intro,
 * two-factor, app password and IMAP. It ends by opening the login screen with the email, provider
 * and any captured password. The numeric step lives in the view model. Buttons and back change
 * viewModel.step and call updateState, and the observer shows the panel for whichever state is
 * emitted. When started with the IMAP flag, the screen opens on the IMAP panel at step 4, and back
 * leaves at once. A password is picked up from the clipboard each time the window regains focus.
 */
package io.solvevia.android.view.login.gmail.manual.step

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import ek.IntentUtils
import fg.Analytics
import fg.trackPopup
import fg.trackUserEvent
import fh.StepGoogleViewModel
import fh.StepGoogleViewModelFactory
import gi.ClipboardUtils
import providers.ProviderType as EmailProvider
import ig.HtmlUtils
import io.solvevia.android.R
import io.solvevia.android.view.login.LoginActivity
import io.solvevia.android.base.mvp.BaseActivity
import kotlinx.android.synthetic.main.activity_step_google.*

class StepGoogleActivity : BaseActivity() {

    // The view model outlives configuration changes, so the step and the last state survive
    // rotation.
    private val viewModel: StepGoogleViewModel by viewModels { StepGoogleViewModelFactory() }
    // This is set only from the clipboard in onWindowFocusChanged. If nothing matching was copied
    // it stays null, and null is passed on to the login screen.
    private var password: String? = null
    // The type is Boolean?, and the checks below test == false, so a null value takes the IMAP
    // path.
    private val imapEnabled by lazy { intent?.getBooleanExtra("IMAP", false) }
    private val email by lazy { intent?.getStringExtra("EMAIL") }
    private val provider by lazy { intent?.getStringExtra("PROVIDER") }

    companion object {

        const val DEFAULT_STEP = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_google)

        setSupportActionBar(toolbarConsent)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The first panel is drawn directly here, before any state is observed.
        if (imapEnabled == false) {
            showIntroStep()
        }
        else {
            // Setting step 4 first means the IMAP Done button's step++ moves on from 4 to 5.
            viewModel.step = 4
            showImapStep()
        }

        // After recreation the replayed Login state would open the login screen a second time.
        var replaying = savedInstanceState != null
        viewModel.state.observe(this, Observer { stepToDo ->
            if (!(replaying && stepToDo is StepGoogleViewModel.State.Login)) onStateChanged(stepToDo)
            // Clearing the flag after the first delivery means only the immediately replayed value
            // is filtered. Replayed states other than Login still redraw their panel.
            replaying = false
        })
    }


    /** Override functions */

    override fun onBackPressed() {
        // Example: from step 3, back gives 2, which is rewritten to 1, so step 2 is skipped going
        // backwards. From step 0, back gives -1, which emits Back and leaves the screen.
        if (imapEnabled == false) {
            viewModel.step--
            if (viewModel.step == 2)
            {
                viewModel.step = 1
                viewModel.updateState()
            }
            else if (viewModel.step >= 0) viewModel.updateState() else viewModel.state.value = StepGoogleViewModel.State.Back
        }
        else {
            // The IMAP flow has no earlier panels, so back leaves immediately.
            super.onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Checking on focus gain catches text copied in the browser opened by the app-password
        // button, once the user returns.
        if( hasFocus ) {
            val clipboard = ClipboardUtils.getClipboardManager(this)
            // A missing clip gives a null item and null text, so nothing is stored.
            val item = clipboard.primaryClip?.getItemAt(0)
            val pasteData = item?.coerceToText(this)
            if (pasteData != null)
            {
                // A copied text of the Gmail app password length is kept as the password
                if(pasteData.length == EmailProvider.GMAIL.appPasswordLength)
                {
                    // A later copy of matching length replaces an earlier one.
                    password = pasteData.toString()
                }
            }
        }

        super.onWindowFocusChanged(hasFocus)
    }

    private fun onStateChanged(state: StepGoogleViewModel.State) {
        when (state) {
            is StepGoogleViewModel.State.Intro -> {
                showIntroStep()
            }
            is StepGoogleViewModel.State.AppPassword -> {
                showPasswordStep(state.unlimitedApp)
            }
            is StepGoogleViewModel.State.TwoFactor -> {
                show2FAStep()
            }
            is StepGoogleViewModel.State.Imap -> {
                showImapStep()
            }
            is StepGoogleViewModel.State.Login -> {
                // The password extra may be null. This activity is not finished, so it stays under
                // the login screen.
                val intent = IntentUtils.createIntent(this, LoginActivity::class.java,"PROVIDER_NAME" to provider,
                    "EMAIL_INPUT" to email,
                    "PASSWORD" to password)
                startActivity(intent)
            }
            is StepGoogleViewModel.State.Back -> {
                // Calling the superclass directly bypasses this class's override, which would
                // otherwise decrement the step again.
                super.onBackPressed()
            }
        }
    }

    fun showIntroStep() {

        analytics().trackPopup(this, Analytics.PopupType.LOGIN_GOOGLE_INTRO, true)
        viewApwd.visibility = View.GONE
        layoutDone.visibility = View.VISIBLE
        viewIntro.visibility = View.VISIBLE

        // Each show method replaces the Done listener, so the shared button always acts for the
        // panel currently shown.
        buttonLoginGoogleDone.setOnClickListener {
            analytics().trackPopup(
                this,
                Analytics.PopupType.LOGIN_GOOGLE_INTRO,
                false
            )
            // The step is not changed here. Only updateState is called.
            viewModel.updateState()
        }
    }

    fun show2FAStep() {

        analytics().trackPopup(this, Analytics.PopupType.LOGIN_GOOGLE_TFA, true)
        viewIntro.visibility = View.GONE
        viewApwd.visibility = View.GONE
        viewImap.visibility = View.GONE
        layoutDone.visibility = View.GONE
        viewTfa.visibility = View.VISIBLE

        buttonLoginGoogleTFAGo.setOnClickListener {
            analytics().trackUserEvent(
                this,
                eventType = Analytics.EventType.CLICK,
                eventData = Analytics.EventData(Analytics.EventAction.GoogleSetupAction.MANAGE_ACCOUNT)
            )
            startActivity(IntentUtils.browserIntent(EmailProvider.GMAIL.accountSettingsUrl))

        }

        buttonLoginGoogleDone.text = getString(R.string.login_google_2FA_cta_done)
        // If showPasswordStep earlier hid the return button (the unlimited-app case), Done stays
        // hidden on this panel too.
        layoutDone.visibility = if (buttonLoginGoogleTFAReturn.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        buttonLoginGoogleTFAReturn.setOnClickListener {
            // Return jumps straight to step 1, whatever the current step.
            viewModel.step = 1
            viewModel.updateState()
        }

        buttonLoginGoogleDone.setOnClickListener {
            Analytics.Tracker.trackEvent(
                analytics(),
                Analytics.EventType.CLICK,
                Analytics.EventAction.GoogleSetupAction.REFRESH_GMAIL,
                EmailProvider.GMAIL.providerName
            )
            // Done advances by one step. For example, step 2 becomes 3 before updateState emits
            // the next state.
            viewModel.step++
            viewModel.updateState()
        }
    }

    fun showPasswordStep(unlimitedApp: Boolean?) {

        analytics().trackPopup(this, Analytics.PopupType.LOGIN_GOOGLE_APP_PASSWORD, true)
        viewIntro.visibility = View.GONE
        viewTfa.visibility = View.GONE
        viewApwd.visibility = View.VISIBLE

        buttonLoginGoogleApwdGo.setOnClickListener {
            analytics().trackUserEvent(
                this,
                eventType = Analytics.EventType.CLICK,
                eventData = Analytics.EventData(Analytics.EventAction.GoogleSetupAction.CREATE_PASSWORD)
            )

            val intent = IntentUtils.browserIntent(EmailProvider.GMAIL.applicationSettingsUrl)
            startActivity(intent)
        }

        buttonLoginGoogleDone.text = getString(R.string.login_google_app_password_cta_done)
        // Only an explicit false takes this branch. Null or true hides Done and the return and
        // unavailable buttons, and shows the timing text and the create button.
        if(unlimitedApp == false) {
            layoutDone.visibility = if (buttonLoginGoogleApwdReturn.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }else {
            layoutDone.visibility = View.GONE
            textViewLoginGoogleTime.visibility = View.VISIBLE
            buttonLoginGoogleApwdGo.visibility = View.VISIBLE
            buttonLoginGoogleApwdReturn.visibility = View.GONE
            buttonLoginGoogleUnavailable.visibility = View.GONE
        }

        buttonLoginGoogleUnavailable.setOnClickListener {
            // The unavailable button calls updateState without changing the step.
            viewModel.updateState()
        }

        buttonLoginGoogleApwdReturn.setOnClickListener {
            // Return sets step 2 before emitting a new state.
            viewModel.step = 2
            viewModel.updateState()
        }

        buttonLoginGoogleDone.setOnClickListener {
            Analytics.Tracker.trackEvent(
                analytics(),
                Analytics.EventType.CLICK,
                Analytics.EventAction.GoogleSetupAction.REFRESH_GMAIL,
                EmailProvider.GMAIL.providerName
            )
            viewModel.step++
            viewModel.updateState()
        }
    }

    fun showImapStep() {
        analytics().trackPopup(this, Analytics.PopupType.LOGIN_GOOGLE_IMAP, true)
        viewIntro.visibility = View.GONE
        viewApwd.visibility = View.GONE
        viewTfa.visibility = View.GONE
        layoutDone.visibility = View.GONE
        viewImap.visibility = View.VISIBLE

        // The first instruction is built from an HTML string resource so its markup is rendered as
        // formatting.
        textViewImapFirstStepLabel.text = HtmlUtils.fromHtml(this, R.string.login_google_imap_step_1)
        buttonLoginGoogleDone.text = getString(R.string.login_google_imap_cta_done)

        textViewLoginGoogleTime.visibility = View.GONE
        // Done ends up visible on the IMAP panel, which hid it just above while switching panels.
        layoutDone.visibility = View.VISIBLE

        buttonLoginGoogleDone.setOnClickListener {
            Analytics.Tracker.trackEvent(
                analytics(),
                Analytics.EventType.CLICK,
                Analytics.EventAction.GoogleSetupAction.REFRESH_GMAIL,
                EmailProvider.GMAIL.providerName
            )
            viewModel.step++
            viewModel.updateState()
        }
    }
}
