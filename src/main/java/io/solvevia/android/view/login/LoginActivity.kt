/*
 * Runs the email login and add-inbox screen as the view side of a presenter: `onCreate` builds a
 * `LoginPresenterImpl`, attaches this activity, and the presenter then drives the UI through the
 * `LoginView` callbacks. The screen has two modes, chosen by the BACKGROUND extra. In the
 * interactive mode, the form container is shown and the user types an email and password. In the
 * background mode, the form stays hidden, an automatic flow view shows step progress, and login
 * starts at once with the intent's credentials. On success, each mode either shows a success card
 * whose button opens the next screen, or opens that screen directly. Dialogs are added by
 * class-name tag so a second request does not stack a duplicate.
 */
package io.solvevia.android.view.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.cyvazo.sdk.smartlook.SmartlookBase
import dh.AppPasswordErrorDialog
import dh.GoogleApPopupDialog
import dh.ImapNotSetDialog
import dialogs.InvalidCredentialsDialog
import fg.Analytics
import providers.ProviderType as EmailProvider
import ig.hasText
import app.helpers.hideKeyboard
import ig.html
import ig.setBannerText
import ig.setLocked
import ig.setOnDoneAction
import ig.showButton
import io.solvevia.android.R
import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.view.common.NoChangingBackgroundTextInputLayout
import com.albenor.auth.presentation.customviews.ProgressButton
import io.solvevia.android.view.fetch.FetchActivity
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.login.apppassword.AppPasswordFlowAutoView
import io.solvevia.android.view.login.apppassword.AppPasswordWebViewActivity
import io.solvevia.android.view.login.apppassword.LinearFlowStep
import io.solvevia.android.view.login.apppassword.tuto.LoginAppPasswordTutoActivity
import io.solvevia.android.view.login.gmail.manual.step.StepGoogleActivity
import io.solvevia.android.view.login.gmail.manual.step.b.StepGoogleBActivity
import io.solvevia.android.view.userform.UserFormActivity
import io.solvevia.android.base.mvp.BaseActivity
import kotlinx.coroutines.Dispatchers
import mg.FocusChangeListener
import org.jetbrains.anko.browse
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import yg.ErrorDialog
import zg.EmailTextWatcher
import zg.LoginInteractor
import zg.LoginPresenter
import zg.LoginPresenterImpl
import zg.LoginView
import zg.PasswordKeyListener
import zg.PasswordTextWatcher
import zg.ProviderPopupDialog

/**
 * This activity logs the user in with an email account
 * or adds a new inbox in the app.
 */
class LoginActivity : BaseActivity(), LoginView, AppPasswordErrorDialog.Listener, ImapNotSetDialog.Listener, GoogleApPopupDialog.Listener {

    /**
     * Assigned in `onCreate` before `attachView`; every view callback and user action goes through
     * it, and `onDestroy` detaches it.
     */
    private lateinit var presenter: LoginPresenter
    /**
     * Email passed by the caller. When it is null in add-inbox mode, the screen starts with only
     * the email field, and Next submits the email before any login.
     */
    private val emailInput: String? by lazy { intent?.extras?.getString(EXTRA_EMAIL_INPUT) }
    private val addInbox: Boolean by lazy { intent?.extras?.getBoolean(EXTRA_ADD_INBOX) ?: false }
    private val provider: EmailProvider by lazy { EmailProvider[providerName] }
    /**
     * Starts as the intent's value and may be replaced by the presenter's loaded provider. It also
     * feeds tracking labels and the provider title in the automatic flow.
     */
    private var providerName: String? = null
    /**
     * True when the screen runs the automatic flow with no visible form. It decides whether
     * success paths show the success card or navigate directly.
     */
    private val isBackground: Boolean by lazy { intent?.extras?.getBoolean(EXTRA_BACKGROUND) ?: false }
    /**
     * Set by the presenter through `setGoogleConnect`. It picks the popup tracking in `onResume`
     * and the password field styling in `showAppPasswordState`.
     */
    private var googleConnect: Boolean = false
    /**
     * Holds the last output of `formatAppPassword`, so a call on text it already formatted returns
     * early.
     */
    private var formattedPassword: String = ""

    // region android
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be inflated before any `findViewById` below, and the presenter needs the
        // view attached before `setProvider` or `login`.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_form)

        // Init Presenter
        presenter = LoginPresenterImpl(
            LoginInteractor(accountStore, api, connectionState, applicationContext),
            Dispatchers.Main,
            addInbox,
            connectionState
        )

        // Read before `presenter.attachView` and before the first access of the lazy `provider`,
        // which depends on it.
        providerName = intent?.extras?.getString(EXTRA_PROVIDER_NAME)
        presenter.attachView(this)

        // Background mode: the form container stays hidden, and the automatic flow view is shown
        // with earlier steps marked done.
        if (isBackground) {
            // Disable activity transition animation
            overridePendingTransition(0, 0)

            // Init provider
            presenter.setProvider(provider)
            // Marks app-password generation as done. For Gmail, it also reveals and completes the
            // IMAP step, then sets the login step to loading while the presenter works.
            val flow = findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)
            flow.setStepStatus(LinearFlowStep.FlowStepKind.APWD_GENERATION, LinearFlowStep.StepStatus.SUCCESS)
            if (provider == EmailProvider.GMAIL) {
                flow.findViewById<LinearFlowStep>(R.id.flowStepImap)!!.visibility = View.VISIBLE
                flow.setStepStatus(LinearFlowStep.FlowStepKind.IMAP_GENERATION, LinearFlowStep.StepStatus.SUCCESS)
            }
            flow.setStepStatus(LinearFlowStep.FlowStepKind.LOGIN, LinearFlowStep.StepStatus.LOADING)
            flow.show()
            flow.showProviderSetup(providerName!!.capitalize())
            // The `true` flag marks this as the automatic attempt; `onNextClicked` passes `false`.
            // The password comes straight from the intent extras.
            presenter.login(emailInput!!, intent.extras?.getString(EXTRA_PASSWORD), true)
        } else {
            // Interactive mode reveals the form. The automatic flow view is left untouched here.
            findViewById<LinearLayout>(R.id.container).visibility = View.VISIBLE
        }

        // The toolbar's up button leads to `onOptionsItemSelected`, where `android.R.id.home`
        // finishes the activity.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarLogin))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Init provider
        presenter.setProvider(provider)
        // Runs in both modes. A password in the extras is pasted into the field; without one,
        // focus goes to whichever field the user must fill next.
        fillPassword(intent.extras?.getString(EXTRA_PASSWORD))

        // Add-inbox with no known email: the password field is hidden until `onProviderLoaded`
        // shows it, and `onNextClicked` routes the first tap to `submitEmail`.
        if (addInbox && emailInput == null) {
            findViewById<TextView>(R.id.textViewLoginTitle).setText(R.string.add_inbox_title)
            findViewById<AppCompatEditText>(R.id.editTextEmail).requestFocus()
            findViewById<AppCompatEditText>(R.id.editTextEmail).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).visibility = View.GONE
        } else {
            // Login mode pre-fills the email. `setText(null)` leaves the field empty when no email
            // was given.
            findViewById<TextView>(R.id.textViewLoginTitle).setText(R.string.login_title)
            findViewById<AppCompatEditText>(R.id.editTextEmail).setText(emailInput)
        }

        // Buttons
        findViewById<ProgressButton>(R.id.buttonLoginNext).findViewById<MaterialButton>(R.id.button)?.setOnClickListener { onNextClicked() }

        // Listeners
        findViewById<AppCompatEditText>(R.id.editTextPassword).addTextChangedListener(PasswordTextWatcher(this))
        // The watchers and listeners receive this activity and report back through its view
        // callbacks. They are attached after the initial `setText` calls above.
        findViewById<AppCompatEditText>(R.id.editTextEmail).addTextChangedListener(EmailTextWatcher(this))
        findViewById<AppCompatEditText>(R.id.editTextPassword).setOnDoneAction(PasswordKeyListener(this))
        findViewById<AppCompatEditText>(R.id.editTextEmail).onFocusChangeListener = FocusChangeListener(this)
    }

    /**
     * Detaches before `super.onDestroy()`, so presenter work that ends later has no view to call.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Android does not replace `getIntent()` here, so the lazy email, mode and provider values
     * still come from the launching intent. Only the new password is applied.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        fillPassword(intent?.extras?.getString(EXTRA_PASSWORD))
    }

    /**
     * Returns true for every item, so no menu event reaches the default handling. Only the up
     * button has an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.BACK)
                findViewById<ConstraintLayout>(R.id.root).hideKeyboard()
                finish()
            }
        }
        return true
    }

    /**
     * When the presenter refuses back navigation, the press stays on this screen and only the
     * loading state is cleared.
     */
    override fun onBackPressed() {
        if (presenter.canGoBack()) {
            tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.BACK_PRESSED)
            super.onBackPressed()
        } else {
            setLoading(false)
        }
    }

    /**
     * Picks one screen or popup name per resume, with add-inbox taking priority. For example,
     * add-inbox with a provider name reports `add_inbox_` plus `provider.id`, and plain login with
     * no provider reports `login`.
     */
    override fun onResume() {
        super.onResume()
        if (addInbox) {
            tracker.trackScreen(this, if (providerName != null) "add_inbox_${provider.id}" else "add_inbox")
        } else if (googleConnect) {
            tracker.trackPopup(this, Analytics.PopupType.LOGIN_GOOGLE_CONNECT, true)
        } else {
            tracker.trackScreen(this, if (providerName != null) "login_${provider.id}" else "login")
        }
    }

    // endregion

    // region fun
    private fun setLoading(loading: Boolean) {
        // Both fields are disabled while loading, so the submitted values cannot change
        // mid-request. The next button shows its progress state.
        findViewById<AppCompatEditText>(R.id.editTextEmail).isEnabled = !loading
        findViewById<AppCompatEditText>(R.id.editTextPassword).isEnabled = !loading
        if (loading) {
            findViewById<ProgressButton>(R.id.buttonLoginNext).startLoading()
        } else {
            findViewById<ProgressButton>(R.id.buttonLoginNext).stopLoading()
        }
    }

    /**
     * The field is set locked first. When a password is given, it is unlocked just long enough to
     * receive the text and then locked again 2000 ms later from a delayed post on the field.
     */
    private fun fillPassword(password: String?) {
        findViewById<AppCompatEditText>(R.id.editTextPassword).setLocked(true)
        if (password != null) {
            findViewById<MaterialButton>(R.id.buttonCreateAppPwd).requestFocus()
            if (!isBackground) {
                val textToast = getString(R.string.global_ap_paste)
                // Custom styling only applies when `toast.view` is non-null. Each styling call
                // uses a safe call, so a null view still shows a plain toast.
                val toast = Toast.makeText(this, textToast, Toast.LENGTH_LONG)
                val backgroundOfToast: Drawable? = ContextCompat.getDrawable(
                    this,
                    R.drawable.background_button_round_midnight
                )
                // Alpha is on a 0 to 255 scale, so 220 leaves the background slightly see-through.
                // `dip()` converts dp values to pixels for the current density.
                backgroundOfToast?.alpha = 220
                toast.view?.background = backgroundOfToast
                toast.view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
                toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
                toast.view?.findViewById<TextView>(android.R.id.message)?.setPadding(dip(12), 0, dip(12), 0)
                toast.setGravity(Gravity.BOTTOM, 0, dip(50))
                toast.show()
            }
            findViewById<AppCompatEditText>(R.id.editTextPassword).setText(password)
            // Only Gmail app passwords are regrouped into blocks of four, based on the provider
            // read from the intent.
            if (provider == EmailProvider.GMAIL) {
                formatAppPassword(findViewById<AppCompatEditText>(R.id.editTextPassword).editableText)
            }
            findViewById<AppCompatEditText>(R.id.editTextPassword).setLocked(false)
            findViewById<AppCompatEditText>(R.id.editTextPassword).postDelayed({
                findViewById<AppCompatEditText>(R.id.editTextPassword).setLocked(
                    true)
            }, 2000)
        } else {
            // No password to paste: focus goes to email when none was passed, otherwise straight
            // to the password field.
            if (emailInput == null) {
                findViewById<AppCompatEditText>(R.id.editTextEmail).requestFocus()
            } else {
                findViewById<AppCompatEditText>(R.id.editTextPassword).requestFocus()
            }
        }
    }

    /**
     * Rewrites the editable in place with spaces every four characters. For example, "abcd
     * efghijkl" becomes "abcdefghijkl" after stripping spaces, then "abcd efgh ijkl". Empty text
     * gives an empty range, so the result is "".
     */
    private fun formatAppPassword(s: Editable?) {
        val str = s.toString()
        // Leaves at once when the text equals the last formatted output, so repeat calls on
        // unchanged text do not rewrite the field.
        if (formattedPassword == str) return

        // Strip the existing spaces
        val token = str.replace(" ", "")

        val formattedStringBuilder = StringBuilder()
        // Groups of 4 characters, no space before the first group.
        for (i in 0..token.length - 1) {
            // A space goes before indexes 4, 8, 12 and so on, never before index 0. A 16-character
            // token therefore gets three spaces.
            if (i > 0 && i % 4 == 0) {
                formattedStringBuilder.append(" ")
            }
            formattedStringBuilder.append(token[i])
        }

        formattedPassword = formattedStringBuilder.toString()

        // Replaces the whole content, not an insertion, so the field ends up holding exactly
        // `formattedPassword`.
        s?.replace(0, s.length, formattedPassword)
    }

    /**
     * Add-inbox with no given email: while the presenter reports the input as invalid, the tap
     * only submits the email. Once the input is valid, the same tap continues into `login`.
     */
    private fun onNextClicked() {
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.NEXT, providerName)
        if (addInbox && emailInput == null) {
            if (!presenter.isInputValid()) {
                presenter.submitEmail(findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString())
                return
            }
        }
        // Moving focus to the root clears focus from the fields before the keyboard is hidden.
        findViewById<ConstraintLayout>(R.id.root).requestFocus()
        findViewById<AppCompatEditText>(R.id.editTextPassword).hideKeyboard()
        // The password is sent only while its layout is visible, otherwise null. This happens, for
        // example, before a provider is loaded in add-inbox mode.
        presenter.login(
            findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString(),
            if (findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).visibility == View.VISIBLE) findViewById<AppCompatEditText>(R.id.editTextPassword).text.toString() else null,
            false
        )
    }

    // endregion

    // region LoginView implementation
    override fun trackConnectionStarted() {
        // The connection tracking callbacks all attach `providerName` as a label, so their values
        // depend on whether `onProviderLoaded` has already replaced it.
        tracker.trackEvent(Analytics.EventType.INFO, Analytics.EventAction.LoginAction.STATUS_CONNECTION_STARTED, providerName)
    }

    override fun trackConnectionFail(errorCode: String?) {
        tracker.trackEvent(Analytics.EventType.INFO, Analytics.EventAction.LoginAction.STATUS_CONNECTION_FAIL, providerName, errorCode)
    }

    override fun trackConnectionFinished() {
        // Reports success as "1" under the same action that `trackConnectionResult` uses with an
        // error string.
        tracker.trackEvent(Analytics.EventType.INFO, Analytics.EventAction.LoginAction.FINAL_STATUS_CONNECTION, providerName, "1", true)
    }

    override fun trackConnectionResult(errorsString: String?) {
        tracker.trackEvent(Analytics.EventType.INFO, Analytics.EventAction.LoginAction.FINAL_STATUS_CONNECTION, providerName, errorsString, true)
    }

    override fun trackLoginProvider(providerName: String) {
        tracker.trackScreen(this, "login_$providerName")
    }

    override fun trackAddInboxProvider(providerName: String) {
        tracker.trackScreen(this, "add_inbox_$providerName")
    }

    override fun trackAccountAssociated() {
        tracker.trackEvent(Analytics.EventType.ACCOUNT_ASSOCIATED, isBackground = true)
    }

    override fun trackBackGmailError() {
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.BACK_GMAIL_ERROR_APP_PASSWORD)
    }

    override fun identifyUser(userId: String) {
        tracker.setUserId(userId)
    }

    override fun showLoading() {
        setLoading(true)
    }

    override fun hideLoading() {
        setLoading(false)
    }

    /**
     * Sets up the button that opens the app-password tutorial. The info text shows for every
     * provider except Gmail, and the button reads the cannot-connect label.
     */
    override fun showCreateAppPasswordState(provider: EmailProvider) {
        provider.iconRes?.let { findViewById<ImageView>(R.id.imageViewProvider).setImageResource(it) }
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).setOnClickListener { openAppPasswordTuto(provider) }

        // This visibility rule is the opposite of the one in `showAppPasswordState`, where the
        // info text shows only for Gmail.
        findViewById<TextView>(R.id.textViewInfo).visibility = if (provider != EmailProvider.GMAIL) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imageViewProvider).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).showButton()
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).visibility = View.VISIBLE
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).hint = getString(R.string.login_application_password_placeholder)
        setupPasswordToggle()

        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).setText(R.string.login_google_connect_cannot_connect)
    }

    /**
     * Sets up the same button to open the app-password web view, with the create-app-password
     * label.
     */
    override fun showAppPasswordState(provider: EmailProvider) {
        //Show buttonCreateAppPwd
        provider.iconRes?.let { findViewById<ImageView>(R.id.imageViewProvider).setImageResource(it) }
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).setOnClickListener { openAppPasswordWebView() }
        findViewById<TextView>(R.id.textViewInfo).visibility = if (provider == EmailProvider.GMAIL) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imageViewProvider).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).showButton()
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).setText(R.string.login_create_app_password)
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).hint = getString(R.string.login_application_password_placeholder)
        // With Google connect, the field gets the highlighted style and formatting. Otherwise it
        // keeps the plain white background.
        if (googleConnect) {
            setupPasswordToggle()
        } else {
            findViewById<AppCompatEditText>(R.id.editTextPassword).setBackgroundResource(R.drawable.background_button_round_white)
        }
    }

    /**
     * Formats any text already in the field, whatever the provider, and registers a tracking-only
     * click handler on the field's end icon.
     */
    private fun setupPasswordToggle() {
        findViewById<AppCompatEditText>(R.id.editTextPassword).setBackgroundResource(R.drawable.background_button_round_sunglow)
        if (findViewById<AppCompatEditText>(R.id.editTextPassword).hasText()) {
            formatAppPassword(findViewById<AppCompatEditText>(R.id.editTextPassword).editableText)
        }
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).setEndIconOnClickListener {
            tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.CREATE_APP_PASSWORD)
        }
    }

    override fun setGoogleConnect(connect: Boolean) {
        googleConnect = connect
    }

    /**
     * The label is the raw `providerName` for OTHER and the provider id for all others. The Adjust
     * event token comes from a string resource.
     */
    override fun onAccountCreated() {
        tracker.trackEvent(Analytics.EventType.ACCOUNT_CREATED, label = if (provider == EmailProvider.OTHER) providerName else provider.id, isBackground = true)
        val adjustEvent = AdjustEvent(getString(R.string.adjust_account_created))
        Adjust.trackEvent(adjustEvent)
    }

    override fun onAccountReconnected() {
        val adjustEvent = AdjustEvent(getString(R.string.adjust_account_reconnected))
        Adjust.trackEvent(adjustEvent)
        tracker.trackEvent(Analytics.EventType.ACCOUNT_RECONNECTED, isBackground = true)
    }

    /**
     * Background mode shows the success card, and its button starts the fetch screen. Interactive
     * mode starts it at once and finishes this screen.
     */
    override fun finishWithFetch() {
        if (isBackground) {
            showSuccessAndLaunch(intentFor<FetchActivity>())
        } else {
            startActivity<FetchActivity>()
            finish()
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK removes the existing back stack, so home becomes the root and no
     * `finish()` call is needed.
     */
    override fun openHome() {
        val intent = intentFor<HomeActivity>()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isBackground) {
            showSuccessAndLaunch(intent)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Once the email resolves to a provider, the email error and its error background are cleared.
     * The field gets a check icon, the password field appears and takes focus, and the new
     * provider goes to the presenter.
     */
    override fun onProviderLoaded(provider: EmailProvider) {
        tracker.trackScreen(this, "login_${provider.id}")
        findViewById<ProgressButton>(R.id.buttonLoginNext).isEnabled = true
        if (findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginEmail).error != null) {
            findViewById<AppCompatEditText>(R.id.editTextEmail).setBackgroundResource(R.drawable.background_button_round_white)
            findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginEmail).error = null
        }
        // Keeps the previous name when the loaded provider has none. The lazy `provider` property
        // is not re-resolved.
        providerName = provider.providerName ?: providerName
        presenter.setProvider(provider)
        findViewById<AppCompatEditText>(R.id.editTextEmail).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).visibility = View.VISIBLE
        findViewById<AppCompatEditText>(R.id.editTextPassword).requestFocus()
    }

    /**
     * The `providerName` argument is not passed on. The dialog is only added when no fragment with
     * its class-name tag exists yet.
     */
    override fun showProviderDialog(providerName: String?) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTag = ProviderPopupDialog::class.java.name
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val providerPopupDialog = ProviderPopupDialog()
            fragmentManager.beginTransaction().add(providerPopupDialog, fragmentTag).commit()
        }
    }

    /**
     * Always opens the web view for Gmail, whatever provider is loaded. It carries the typed email
     * and the add-inbox flag.
     */
    override fun openAppPasswordWebView() {
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.NEXT_GMAIL_ERROR_APP_PASSWORD)
        val provider = EmailProvider.GMAIL
        val email = findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString()
        val addInbox = addInbox
        startActivity(intentFor<AppPasswordWebViewActivity>(Pair(EXTRA_PROVIDER, provider), Pair(LoginActivity.EXTRA_EMAIL_INPUT, email), Pair(LoginActivity.EXTRA_ADD_INBOX, addInbox)))
    }

    /**
     * Same web view and Gmail provider, with the only-IMAP flag and without the add-inbox flag.
     */
    override fun openAppPasswordWebViewImapOnly() {
        val email = findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString()
        startActivity(intentFor<AppPasswordWebViewActivity>(Pair(EXTRA_PROVIDER, EmailProvider.GMAIL), Pair(EXTRA_EMAIL_INPUT, email), Pair(EXTRA_ONLY_IMAP, true)))
    }

    override fun onInvalidEmail() {
        showInvalidEmailError()
    }

    override fun openAppPasswordTuto(provider: EmailProvider) {
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.CREATE_APP_PASSWORD)
        startActivity(LoginAppPasswordTutoActivity.createIntent(this, provider.id, findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString()))
    }


    /**
     * Marks the login step done, switches the flow card to success content, and shows only the
     * primary button. The next screen opens, and this one finishes, only when the user taps that
     * button.
     */
    private fun showSuccessAndLaunch(nextIntent: Intent) {
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).setStepStatus(LinearFlowStep.FlowStepKind.LOGIN, LinearFlowStep.StepStatus.SUCCESS)
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).bindContent(R.drawable.ic_success_large, R.string.flow_auto_provider_setup_success_title, primaryId = R.string.flow_auto_provider_setup_success_CTA, provider = providerName!!.capitalize())
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).findViewById<ImageView>(R.id.imageView)!!.setImageResource(R.drawable.ic_success_large)
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).findViewById<MaterialButton>(R.id.buttonPrimary)!!.setOnClickListener {
            tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.CreateAction.CREATE_MANUALLY, isBackground = true)
            startActivity(nextIntent)
            finish()
        }

        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).findViewById<MaterialButton>(R.id.buttonPrimary)!!.setText(R.string.flow_auto_provider_setup_success_CTA)
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).findViewById<MaterialButton>(R.id.buttonPrimary)!!.visibility = View.VISIBLE
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).findViewById<MaterialButton>(R.id.buttonSecondary)!!.visibility = View.GONE
    }

    override fun showGenericError() {
        Snackbar.make(findViewById<ConstraintLayout>(R.id.root), R.string.error_occurred, Snackbar.LENGTH_LONG).show()
    }

    override fun showEmptyPasswordError() {
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).error = getString(R.string.login_empty_field)
    }

    /**
     * Only MICROSOFT sets banner text, and its "blog" link opens the URL held in the provider's
     * banner string resource. A different provider with a banner resource returns early, leaving
     * the card's visibility as it was. A provider with no banner resource hides the card.
     */
    override fun showProviderBanner(provider: EmailProvider) {
        provider.bannerTextRes?.let { resId ->
            when (provider) {
                EmailProvider.MICROSOFT -> findViewById<TextView>(R.id.textViewBannerHelp).setBannerText(R.string.login_microsoft_banner) { link ->
                    if (link == "blog") {
                        val blogUrl = getString(resId)
                        browse(blogUrl)
                    }
                }
                else -> return
            }
        }
        findViewById<CardView>(R.id.layoutBannerHelp).visibility = if (provider.bannerTextRes == null) View.GONE else View.VISIBLE
    }

    // endregion


    // region Listeners
    override fun activateImap() {
        // Tracks the popup click and then hands IMAP activation to the presenter.
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.PopupAction.ACTIVATE_IMAP, isBackground = true)
        presenter.activateImap()
    }

    /**
     * Background mode launches the user form with null first and last name extras after the
     * success card. Interactive mode starts it directly and finishes.
     */
    override fun openUserForm(provider: EmailProvider) {
        if (isBackground) {
            showSuccessAndLaunch(intentFor<UserFormActivity>(
                Pair("FIRST_NAME", null),
                Pair("LAST_NAME", null))
            )
        } else {
            startActivity<UserFormActivity>()
            finish()
        }
    }

    override fun onTrustedChanged(trusted: Boolean) {
        // Sends the trusted choice as "1" or "0" in the tracking value.
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.TRUSTED, providerName, if (trusted) "1" else "0")
    }

    override fun onCancelled() {
        // do nothing
    }


    // endregion

    // region Errors and dialogs
    private fun showInvalidEmailError() {
        // Marks the email field with an error icon, background and message. It then resets the
        // password area to the plain-password look through `showPasswordPlaceholder`.
        findViewById<AppCompatEditText>(R.id.editTextEmail).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_framboise, 0)
        findViewById<AppCompatEditText>(R.id.editTextEmail).setBackgroundResource(R.drawable.background_button_round_error)
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginEmail).error = getString(R.string.login_error_invalid_email).html().toString()
        showPasswordPlaceholder()
    }

    /**
     * Hides the banner, provider icon and app-password button, and turns the hint back to a normal
     * password hint.
     */
    override fun showPasswordPlaceholder() {
        findViewById<CardView>(R.id.layoutBannerHelp).visibility = View.GONE
        findViewById<TextView>(R.id.textViewInfo).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageViewProvider).visibility = View.GONE
        findViewById<MaterialButton>(R.id.buttonCreateAppPwd).visibility = View.GONE
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).hint = getString(R.string.login_password_placeholder)
    }

    override fun showInvalidCredentialsSnackbar() {
        Snackbar.make(findViewById<ConstraintLayout>(R.id.root), R.string.login_error_invalid_email_password, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Like the other dialog methods, it tracks first and then adds the dialog only if none with
     * its class-name tag is attached. Repeat calls track again but add nothing.
     */
    override fun showImapNotSetDialog() {
        tracker.trackEvent(Analytics.EventType.POPUP, Analytics.EventAction.PopupAction.IMAP_NOT_SET, isBackground = true)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTag = ImapNotSetDialog::class.java.name
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val imapNotSetDialog = ImapNotSetDialog()
            fragmentManager.beginTransaction().add(imapNotSetDialog, fragmentTag).commit()
        }
    }

    override fun showInvalidCredentialsDialog() {
        tracker.trackEvent(Analytics.EventType.POPUP, Analytics.EventAction.LoginAction.LOGIN_GMAIL_ERROR_INVALID_CREDENTIALS, isBackground = true)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTag = InvalidCredentialsDialog::class.java.name
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val invalidCredentialsDialog = InvalidCredentialsDialog()
            fragmentManager.beginTransaction().add(invalidCredentialsDialog, fragmentTag).commit()
        }
    }

    /**
     * Ends the automatic flow on error: the login step is marked failed, the flow view is hidden,
     * and the normal form is revealed.
     */
    override fun showAppPasswordFlowError() {
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).setStepStatus(LinearFlowStep.FlowStepKind.LOGIN, LinearFlowStep.StepStatus.ERROR)
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView).hide()
        findViewById<LinearLayout>(R.id.container).visibility = View.VISIBLE
    }

    override fun showAppPasswordError() {
        findViewById<AppCompatEditText>(R.id.editTextPassword).setBackgroundResource(R.drawable.background_button_round_sunglow_error)
        findViewById<NoChangingBackgroundTextInputLayout>(R.id.inputLayoutLoginPassword).error = getString(R.string.login_google_connect_error_app_password_16_car)
    }

    override fun showAppPasswordErrorDialog() {
        tracker.trackEvent(Analytics.EventType.POPUP, Analytics.EventAction.LoginAction.LOGIN_GMAIL_ERROR_APP_PASSWORD, isBackground = true)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTag = AppPasswordErrorDialog::class.java.name
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val appPasswordErrorDialog = AppPasswordErrorDialog()
            fragmentManager.beginTransaction().add(appPasswordErrorDialog, fragmentTag).commit()
        }
    }

    override fun showGoogleApPopup() {
        tracker.trackPopup(this, Analytics.PopupType.LOGIN_GOOGLE_POP_UP_AP, true)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTag = GoogleApPopupDialog::class.java.name
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val popupGoogleDialog = GoogleApPopupDialog()
            fragmentManager.beginTransaction().add(popupGoogleDialog, fragmentTag).commit()
        }
    }

    override fun showAlreadyAssociatedError() {
        Snackbar.make(findViewById<ConstraintLayout>(R.id.root), R.string.login_email_already_associated, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The `ErrorDialog` is created with the typed email and cause before the tag check, and is
     * only added when no instance is already attached.
     */
    override fun showUnsupportedProvider(cause: EmailProviderNotSupportedException.UnsupportedCause) {
        showInvalidEmailError()
        tracker.trackEvent(Analytics.EventType.POPUP, Analytics.EventAction.LoginAction.UNKNOWN_PROVIDER)
        val dialog = ErrorDialog.newInstance(findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString(), cause)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTag = ErrorDialog::class.java.name
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialog, fragmentTag)
            transaction.commit()
        }
    }


    // endregion

    // region Listeners
    override fun openStepGoogle(provider: EmailProvider) {
        // Uses the email currently typed in the field. `openStepGoogleImap`, `openStepGoogleB` and
        // `openStepGoogleBFromError` use the email from the launching intent instead.
        val providerId = providerName
        val email = findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString()
        startActivity(intentFor<StepGoogleActivity>(EXTRA_PROVIDER to providerId, EXTRA_EMAIL to email))
    }

    override fun openStepGoogleImap() {
        val providerId = providerName
        val email = emailInput
        // Sends the IMAP flag as true so the step screen gets the IMAP case.
        startActivity(intentFor<StepGoogleActivity>(EXTRA_PROVIDER to providerId, EXTRA_IMAP to true, EXTRA_EMAIL to email))
    }

    override fun openStepGoogleB() {
        val providerId = providerName
        val email = emailInput
        startActivity(intentFor<StepGoogleBActivity>(Pair(EXTRA_PROVIDER, providerId), Pair(EXTRA_EMAIL, email)))
    }

    override fun openStepGoogleBFromError() {
        tracker.trackEvent(Analytics.EventType.CLICK, Analytics.EventAction.LoginAction.LOGIN_GMAIL_ERROR_CREATE_AP)
        val providerId = providerName
        val email = emailInput
        startActivity(intentFor<StepGoogleBActivity>(Pair(EXTRA_PROVIDER, providerId), Pair(EXTRA_EMAIL, email)))
    }

    /**
     * Matches `openStepGoogleB` except that it sends the email currently typed in the field.
     */
    override fun openGoogleStepB(provider: EmailProvider) {
        val providerId = providerName
        val email = findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString()
        startActivity(intentFor<StepGoogleBActivity>(Pair(EXTRA_PROVIDER, providerId), Pair(EXTRA_EMAIL, email)))
    }
    // endregion

    override fun stopSmartlook() {
        SmartlookBase.stopRecording()
    }

    /**
     * Extra keys are private to this class. Callers outside it build intents through the two
     * factories, and neither factory sets the BACKGROUND flag.
     */
    companion object {

        private const val EXTRA_PROVIDER_NAME = "PROVIDER_NAME"
        private const val EXTRA_EMAIL_INPUT = "EMAIL_INPUT"
        private const val EXTRA_ADD_INBOX = "ADD_INBOX"
        private const val EXTRA_BACKGROUND = "BACKGROUND"
        private const val EXTRA_PASSWORD = "PASSWORD"
        private const val EXTRA_PROVIDER = "PROVIDER"
        private const val EXTRA_EMAIL = "EMAIL"
        private const val EXTRA_IMAP = "IMAP"
        private const val EXTRA_ONLY_IMAP = "KEY_ONLY_IMAP"

        /**
         * Builds a login intent. No ADD_INBOX extra is set, so `addInbox` reads false; null
         * arguments are passed through as extras.
         */
        fun newIntent(context: Context, providerName: String? = null, emailInput: String? = null, password: String? = null): Intent {
            return context.intentFor<LoginActivity>(
                EXTRA_PROVIDER_NAME to providerName,
                EXTRA_EMAIL_INPUT to emailInput,
                EXTRA_PASSWORD to password
            )
        }

        /**
         * Builds an intent with an explicit add-inbox flag. With a null email, the screen opens in
         * email-first mode.
         */
        fun newAddInboxIntent(context: Context, addInbox: Boolean, emailInput: String?, providerName: String?): Intent {
            return context.intentFor<LoginActivity>(
                EXTRA_ADD_INBOX to addInbox,
                EXTRA_EMAIL_INPUT to emailInput,
                EXTRA_PROVIDER_NAME to providerName,
            )
        }

    }

}
