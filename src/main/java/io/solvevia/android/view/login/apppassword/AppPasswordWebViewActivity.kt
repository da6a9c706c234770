/*
 * Runs the sign-in web flow in which a user creates an app password with an email provider, then
 * hands the credentials to the login screen or, for Gmail, goes on to IMAP activation. onCreate
 * reads email and provider from the intent, picks a tips panel, chooses the start URL and
 * configures the WebView with AppPasswordWebViewClient; it also starts loadProviderSetup on the
 * view model. activateAutomatically fills the password field, and onAppPasswordDone routes onward
 * from it. The email, provider, password and retryCount fields are shared state across these
 * methods, and email and provider must be set in onCreate before any other method runs. System
 * back is ignored, so the toolbar up action is the only exit.
 */
package io.solvevia.android.view.login.apppassword

import ah.AppPasswordRepository
import ah.AppPasswordViewModel
import ah.AppPasswordWebListener
import ah.AppPasswordWebViewClient
import androidx.core.os.bundleOf
import android.content.ClipboardManager.OnPrimaryClipChangedListener
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import io.solvevia.android.view.login.imapgmail.ImapGmailWebFragment
import analytics.AnalyticsAction
import analytics.AnalyticsDetail
import analytics.AnalyticsLabel
import events.EventType
import g1.ViewStateObserver
import providers.ProviderType as EmailProvider
import ig.ProviderRegistry
import fg.Analytics
import app.navigation.replaceFragment
import io.solvevia.android.BuildConfig
import io.solvevia.android.R
import io.solvevia.android.data.api.TagAgileCRM
import io.solvevia.android.data.entity.AppPasswordFlowAuto
import io.solvevia.android.view.login.LoginActivity
import io.solvevia.android.view.login.apppassword.LinearFlowStep.FlowStepKind
import io.solvevia.android.view.login.apppassword.LinearFlowStep.StepStatus
import io.solvevia.android.view.login.apppassword.tuto.LoginAppPasswordTutoActivity
import bh.AolTipsPanel
import bh.GmailTipsPanel
import bh.ICloudTipsPanel
import bh.MicrosoftTipsPanel
import bh.TipsPanel
import bh.YahooTipsPanel
import ek.IntentUtils
import jg.BaseAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mg.AppPasswordViewModelFactory

/**
 * Implements AppPasswordFragment.Listener so the fragment added from the toolbar up action can
 * call openTutorial.
 */
class AppPasswordWebViewActivity : BaseAppActivity(), AppPasswordFragment.Listener {

    companion object {
        /**
         * Extra keys: the first three are read in onCreate, and the last three are written into
         * the intents sent to LoginActivity.
         */
        private const val KEY_PROVIDER = "PROVIDER"
        private const val KEY_EMAIL = "EMAIL_INPUT"
        private const val KEY_ADD_INBOX = "ADD_INBOX"
        private const val KEY_PROVIDER_NAME = "PROVIDER_NAME"
        private const val KEY_PASSWORD = "PASSWORD"
        private const val KEY_BACKGROUND = "BACKGROUND"

        /**
         * Puts only provider, email and addInbox into the intent, so the only-IMAP, direct-2FA and
         * direct-apwd flags read below are false for intents built here.
         */
        fun createIntent(
            context: Context,
            provider: EmailProvider,
            email: String,
            addInbox: Boolean?
        ) = IntentUtils.createIntent(
            context, AppPasswordWebViewActivity::class.java,
            KEY_PROVIDER to provider, KEY_EMAIL to email, KEY_ADD_INBOX to addInbox
        )
    }

    /**
     * Runs the automatic flow in lifecycleScope; on success it stores the password, marks the
     * generation step done and routes on, while on any exception it turns the auto view into an
     * error card with retry and manual buttons.
     */
    fun activateAutomatically(flowAuto: AppPasswordFlowAuto) {

        // Keeps the soft keyboard hidden while the automatic flow drives the page.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        lifecycleScope.launch {
            try {
                val view = findViewById<AppPasswordFlowView>(R.id.appPasswordFlowView)!!
                // The result becomes the password that openLoginWithCredentials later reads with
                // !!, and the call runs on the main thread because it works on the flow view.
                password = withContext(Dispatchers.Main) {
                    view.runAutoFlow(flowAuto, provider)
                }

                viewModel.sendTag(TagAgileCRM.APWD_AUTO_GENERATED, email)
                findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!
                    .setStepStatus(FlowStepKind.APWD_GENERATION, StepStatus.SUCCESS)
                // Must come after password is set, since the non-Gmail route dereferences it.
                onAppPasswordDone()

            } catch (exception: Exception) {
                // Mock builds skip exception reporting.
                if (BuildConfig.BUILD_TYPE != "mock") {
                    analytics().logException(exception)
                }

                findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!
                    .hideFlowProgress()

                // retryCount is never reset, so the first two failures only show the error card,
                // while the third failure (count 3 > 2) and every failure after it also reload the
                // WebView.
                retryCount++
                if (retryCount > 2) {
                    if (BuildConfig.BUILD_TYPE != "mock") {
                        analytics().logException(
                            Exception(
                                "Reload app password web view after several attempts"
                            )
                        )
                    }
                    findViewById<AppPasswordFlowView>(R.id.appPasswordFlowView)!!
                        .findViewById<WebView>(R.id.webView)!!.reload()
                }

                val apwdStep = FlowStepKind.APWD_GENERATION

                // The lambdas capture flowAuto, so retry re-enters this method with the same
                // input, while the manual path just resets the views for the user.
                val retry = { activateAutomatically(flowAuto) }
                val createManually = { resetFlowViews() }

                findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.apply {
                    setStepStatus(apwdStep, StepStatus.ERROR)
                    bindContent(
                        R.drawable.ic_error_raspberry_triangle,
                        R.string.flow_auto_provider_app_password_fail_title,
                        R.string.flow_auto_provider_app_password_fail_desc,
                        R.string.flow_auto_provider_app_password_fail_CTA_retry,
                        R.string.flow_auto_provider_app_password_fail_CTA_manual,
                        provider.value
                    )
                    findViewById<MaterialButton>(R.id.buttonPrimary)!!.setOnClickListener { retry() }
                    findViewById<MaterialButton>(R.id.buttonSecondary)!!.setOnClickListener {
                        createManually()
                    }
                    // Hides the step list and shows both buttons, so the error card replaces the
                    // progress display.
                    findViewById<LinearLayout>(R.id.containerApwdSteps)!!.isGone = true
                    findViewById<MaterialButton>(R.id.buttonPrimary)!!.isVisible = true
                    findViewById<MaterialButton>(R.id.buttonSecondary)!!.isVisible = true
                }
            }
        }
    }

    /**
     * Returns the screen to manual mode: it hides the auto overlay, collapses the tips and the
     * flow view, and scrolls the WebView to the bottom of the page.
     */
    fun resetFlowViews() {
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.hide()
        findViewById<AppPasswordFlowView>(R.id.appPasswordFlowView)!!.setTipsExpanded(false, null)
        findViewById<AppPasswordFlowView>(R.id.appPasswordFlowView)!!
            .animateCollapse(0f)
        findViewById<AppPasswordFlowView>(R.id.appPasswordFlowView)!!
            .findViewById<WebView>(R.id.webView)!!.pageDown(true)
    }

    /**
     * Gmail continues to IMAP activation; every other provider goes straight back to login with
     * the password.
     */
    fun onAppPasswordDone() {
        analytics().trackScreen(this, "webview_${provider.value}_ap_done", true)
        when (provider) {
            EmailProvider.GMAIL -> startImapActivation()
            else -> openLoginWithCredentials()
        }
    }

    /**
     * Adapts an optional lambda to the clipboard listener interface; a null callback makes the
     * listener a no-op.
     */
    private class PrimaryClipListener(val onClipChanged: (() -> Unit)?) :
        OnPrimaryClipChangedListener {
        override fun onPrimaryClipChanged() {
            onClipChanged?.invoke()
        }
    }

    // region DATA
    private val viewModel by viewModels<AppPasswordViewModel> {
        // The factory builds the repository from this activity's API client and preferences.
        AppPasswordViewModelFactory(AppPasswordRepository(this, apiClient(), preferences()))
    }

    private var clipboardListener: OnPrimaryClipChangedListener? = null
    /**
     * Unregisters and clears the field, so a second call does nothing.
     */
    private fun removeClipboardListener() {
        clipboardListener?.let {
            clipboardManager(this).removePrimaryClipChangedListener(it)
            clipboardListener = null
        }
    }

    private val KEY_ONLY_IMAP = "KEY_ONLY_IMAP"
    /**
     * These flags fall back to false when the extras or the key are absent.
     */
    private val isOnlyImap by lazy { intent?.extras?.getBoolean(KEY_ONLY_IMAP) ?: false }

    private val KEY_DIRECT_2FA = "KEY_DIRECT_2FA"
    private val direct2faFlag by lazy { intent?.extras?.getBoolean(KEY_DIRECT_2FA) ?: false }

    private val KEY_DIRECT_APWD = "KEY_DIRECT_APWD"
    private val directApwdFlag by lazy { intent?.extras?.getBoolean(KEY_DIRECT_APWD) ?: false }

    private val addInboxFlag by lazy { intent?.extras?.getBoolean(KEY_ADD_INBOX) ?: false }

    /**
     * Set in onCreate after the isReady check; if onCreate returns early, reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: String
    private var password: String? = null
    lateinit var provider: EmailProvider

    private lateinit var tipsPanel: TipsPanel

    private var retryCount = 0
    // endregion

    override fun onDestroy() {
        removeClipboardListener()
        window?.setBackgroundDrawableResource(R.color.timberwolf)
        super.onDestroy()
    }

    override fun getLayoutResId() = R.layout.activity_app_password_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base activity is not ready, all setup below is skipped, including the
        // assignment of email and provider.
        if (!isReady) return

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarCreateAppPassword)!!)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Throws if the email extra is missing, and the provider cast below throws if that extra
        // is absent.
        email = intent?.extras?.getString(KEY_EMAIL)!!
        provider = intent?.extras?.getSerializable(KEY_PROVIDER) as EmailProvider
        // Any provider outside these five throws, so the activity cannot continue without a
        // matching panel.
        tipsPanel = when (provider) {
            EmailProvider.YAHOO -> YahooTipsPanel(analytics(), this, email)
            EmailProvider.ICLOUD -> ICloudTipsPanel(analytics(), this)
            EmailProvider.GMAIL -> GmailTipsPanel(this, email)
            EmailProvider.MICROSOFT -> MicrosoftTipsPanel(analytics(), this, email)
            EmailProvider.AOL -> AolTipsPanel(analytics(), this, email)
            else -> throw IllegalStateException("Provider ${provider.value} is not supported")
        }
        ProviderRegistry.load()

        viewModel.state.observe(this, ViewStateObserver(this))

        // Only-IMAP mode skips the WebView entirely and jumps to activation.
        if (isOnlyImap) {
            startImapActivation()
        } else {
            val fragmentView = findViewById<AppPasswordFlowView>(R.id.appPasswordFlowView)!!
            // Gmail URL precedence is config-enabled direct URL, then the direct-2FA flag, then
            // the direct-apwd flag, then the old flow; for example, with config off, direct2faFlag
            // false and directApwdFlag true, the result is login_google_url_apppwd.
            val url = getString(
                with(viewModel) {
                    when (provider) {
                        EmailProvider.GMAIL -> {
                            val alternateUrlRes = provider.directLoginUrlRes
                            when {
                                repository.config().isEnabled() && alternateUrlRes != null ->
                                    alternateUrlRes

                                direct2faFlag -> provider.loginUrlRes!!
                                directApwdFlag -> R.string.login_google_url_apppwd
                                else -> {
                                    // Only the fallback branch posts the old-flow popup state
                                    // before returning the standard login URL.
                                    state.value = AppPasswordViewModel.UiState.Popup(
                                        Analytics.Event.LoginFlow.OLD_FLOW
                                    )
                                    provider.loginUrlRes!!
                                }
                            }
                        }

                        else -> provider.loginUrlRes!!
                    }
                }
            )

            fragmentView.findViewById<WebView>(R.id.webView)!!.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                // Strictly greater than JELLY_BEAN_MR2 means API 19 and above load pages without
                // the cache.
                if (Build.VERSION_CODES.JELLY_BEAN_MR2 < Build.VERSION.SDK_INT) {
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                }

                webChromeClient = baseChromeClient

                // The client receives the flow view and a listener bound to this activity.
                webViewClient = AppPasswordWebViewClient(
                    fragmentView,
                    AppPasswordWebListener(this@AppPasswordWebViewActivity)
                )
                loadUrl(url)
            }
        }

        with(viewModel) {
            // Runs in viewModelScope, so the provider setup load is tied to the view model rather
            // than to this activity instance, and it runs in only-IMAP mode too.
            viewModelScope.launch {
                loadProviderSetup(provider)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // While no password exists, up shows an AppPasswordFragment (IMAP or APWD view type,
            // depending on mode); once a password exists, it returns to login with it.
            android.R.id.home -> when (password) {
                null -> {
                    analytics().trackEvent(
                        EventType.CLICK,
                        AnalyticsLabel.BACK
                    )

                    val fragment =
                        if (isOnlyImap) AppPasswordFragment().apply {
                            arguments = bundleOf("VIEW_TYPE" to AppPasswordFragment.ViewType.IMAP)
                        }
                        else AppPasswordFragment().apply {
                            arguments = bundleOf("VIEW_TYPE" to AppPasswordFragment.ViewType.APWD)
                        }

                    supportFragmentManager.apply {
                        val tag = AppPasswordFragment::class.java.name
                        // The class-name tag check stops repeated taps from adding duplicate
                        // fragments; add(fragment, tag) attaches the fragment without a container.
                        if (findFragmentByTag(tag) == null) {
                            commit {
                                add(fragment, tag)
                            }
                        }
                    }
                }
                else -> goBackToLogin()
            }
        }

        // The base result is returned for every item, including home.
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so system back never closes this screen.
     */
    override fun onBackPressed() {
        // do nothing here
    }

    override fun onResume() {
        super.onResume()
        // Zero resources suppress the transition animation when the activity resumes.
        overridePendingTransition(0, 0)
    }

    /**
     * Marks IMAP generation as loading, shows the provider setup in the auto view and loads
     * ImapGmailWebFragment into the container; in only-IMAP mode it then hides the overlay so the
     * fragment itself is visible.
     */
    private fun showImapFlow() {
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!
            .setStepStatus(FlowStepKind.IMAP_GENERATION, LinearFlowStep.StepStatus.LOADING)
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.show()
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!
            .showProviderSetup(provider.value)

        supportFragmentManager.replaceFragment(
            ImapGmailWebFragment.newInstance(email, true, true),
            R.id.containerFragment,
        )

        if (isOnlyImap) {
            findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.hide()
            findViewById<FragmentContainerView>(R.id.containerFragment)!!.isVisible = true
        }
    }

    /**
     * Shows the container with the fragment in its other mode and hides the auto overlay.
     */
    private fun showApwdFlow() {
        findViewById<FragmentContainerView>(R.id.containerFragment)!!.isVisible = true
        supportFragmentManager.replaceFragment(
            ImapGmailWebFragment.newInstance(email, false, true),
            R.id.containerFragment,
        )
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.hide()
    }

    /**
     * Below KitKat, the flow falls back to the manual fragment; in only-IMAP mode, the user
     * chooses automatic or manual; otherwise IMAP starts automatically after a screen view is
     * tracked.
     */
    private fun startImapActivation() {
        findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.show()
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> {
                analytics().trackEvent(AnalyticsAction.POPUP, AnalyticsLabel.ACTIVATE_IMAP)
                showApwdFlow()
            }

            isOnlyImap -> {
                analytics().trackEvent(AnalyticsAction.POPUP, AnalyticsLabel.ACTIVATE_IMAP)

                findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.apply {
                    // The handlers log which choice was made before switching flows.
                    val onPrimaryButtonClicked = {
                        analytics().trackEvent(
                            EventType.CLICK,
                            AnalyticsDetail.ACTIVATE_AUTOMATICALLY,
                            allowed = true
                        )
                        showImapFlow()
                    }
                    val onSecondaryButtonClicked = {
                        analytics().trackEvent(
                            EventType.CLICK,
                            AnalyticsDetail.ACTIVATE_MANUALLY,
                            allowed = true
                        )
                        showApwdFlow()
                    }

                    bindContent(
                        R.drawable.fox_error_wire_grey,
                        R.string.activate_imap_native_title,
                        R.string.activate_imap_native_description,
                        R.string.activate_imap_native_cta_auto,
                        R.string.activate_imap_native_cta_manual,
                    )
                    findViewById<MaterialButton>(R.id.buttonPrimary)!!
                        .setOnClickListener { onPrimaryButtonClicked() }
                    findViewById<MaterialButton>(R.id.buttonSecondary)!!
                        .setOnClickListener { onSecondaryButtonClicked() }
                    findViewById<MaterialButton>(R.id.buttonPrimary)!!.isVisible = true
                    findViewById<MaterialButton>(R.id.buttonSecondary)!!.isVisible = true
                }
            }

            else -> {
                analytics().trackScreen(
                    this,
                    "webview_${provider.value}_imap"
                )
                showImapFlow()
            }
        }
    }

    /**
     * In only-IMAP mode it just closes; otherwise it reopens login with provider, email and the
     * current, possibly null, password.
     */
    private fun goBackToLogin() {
        if (!isOnlyImap) {
            startActivity(
                IntentUtils.createIntent(
                    this,
                    LoginActivity::class.java,
                    KEY_PROVIDER_NAME to provider.value,
                    KEY_EMAIL to email,
                    KEY_PASSWORD to password
                )
            )
        }
        finish()
    }

    /**
     * Requires a non-null password (!! throws otherwise) and sets the background flag, with no
     * animation.
     */
    private fun openLoginWithCredentials() {
        startActivity(
            IntentUtils.createIntent(
                this,
                LoginActivity::class.java,
                KEY_PROVIDER_NAME to provider.value,
                KEY_EMAIL to email,
                KEY_PASSWORD to password!!,
                KEY_BACKGROUND to true
            ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        )
        finish()
    }

    /**
     * Called through AppPasswordFragment.Listener; it passes the add-inbox flag on to the tutorial
     * and closes this screen.
     */
    override fun openTutorial() {
        startActivity(
            LoginAppPasswordTutoActivity.createIntent(
                this,
                provider.value,
                email,
                addInboxFlag
            )
        )
        finish()
    }
}
