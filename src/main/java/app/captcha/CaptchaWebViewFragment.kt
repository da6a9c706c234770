/*
 * Hosts a web view and a login form for providers that need a captcha, driven by a flow read from
 * the server and cached in captchaFlow. onViewCreated wires the view, then launches loadCaptcha on
 * the view's lifecycle scope. loadCaptcha loads the provider's page and runs the captcha step
 * through awaitCaptchaAndShow. The other public methods switch the screen for each outcome: a
 * captcha shown, IMAP login, connecting with a password, or bad credentials. updateViewVisibility
 * is the single place that swaps panels.
 */
package app.captcha

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.auth.fragment.AppPasswordRetryFlow
import app.auth.fragment.ArgumentReader
import app.auth.login.LoginClickListener
import app.dispatch2.AppPasswordFormBinding
import app.util.CommonUtils
import com.albenor.auth.domain.model.CaptchaFlowAuto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import providers.ProviderType

/**
 * The captcha page of a provider that asks for one ("EMAIL", "PROVIDER"): loads the provider's
 * sign-in page, runs the server-given "captcha" flow on it, shows the captcha it finds, and on the
 * login button hands over to the presenter, which runs the "login" flow.
 */
class CaptchaWebViewFragment : Fragment() {
    private var _binding: FragmentCaptchaWebviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * this throws.
     */
    val binding: FragmentCaptchaWebviewBinding get() = _binding!!

    lateinit var presenter: InterceptorRegistry

    /**
     * Read on first use and cast to String, so the screen needs the email argument.
     */
    val email: String by lazy { ArgumentReader(this, 0).invoke() as String }
    /**
     * Can be null, but loadInterceptor needs it to be non-null.
     */
    val provider: ProviderType? by lazy { ArgumentReader(this, 1).invoke() as ProviderType? }

    /** The pause before each step of a flow, in ms. */
    val defaultDelay: Long = 1000L

    val tracker = Tracker()

    /** The flow the server gives for this provider; loaded once. */
    var captchaFlow: CaptchaFlowAuto? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCaptchaWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listeners and the load, so the lateinit presenter is ready when they use
        // it.
        presenter = InterceptorRegistry(this)
        binding.login.emailInputView.setText(email)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // A plain WebViewClient keeps navigation inside the web view instead of handing links to a
        // browser.
        binding.webview.webViewClient = WebViewClient()
        bindListeners()
        // Runs on the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { loadCaptcha(this@CaptchaWebViewFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; later calls see null.
        _binding = null
    }

    /** Reads this provider's flow from the server (once). */
    suspend fun loadInterceptor(): CaptchaFlowAuto {
        // Only a success is cached; after a failure, the next call asks the server again.
        captchaFlow?.let { return it }
        // The blocking execute() runs on Dispatchers.IO, and provider!! throws if the screen has
        // no provider.
        val response = withContext(Dispatchers.IO) { CommonUtils.api.getCaptchaFlow(provider!!.value).execute() }
        // An empty body, whatever the status, becomes an exception carrying the HTTP code.
        val flow = response.body() ?: throw IllegalStateException("No captcha flow: HTTP " + response.code())
        captchaFlow = flow
        return flow
    }

    /** Shows the progress bar and, when asked, the page, the login form or one of the state panels. */
    fun updateViewVisibility(
        webView: Boolean = false,
        progressBar: Boolean = false,
        login: Boolean = false,
        appPasswordState: Boolean = false,
        loginState: Boolean = false,
    ) {
        // Once the view is destroyed, calls change nothing.
        val b = _binding ?: return
        // INVISIBLE rather than GONE, so the web view keeps its layout while hidden.
        b.webview.visibility = if (webView) View.VISIBLE else View.INVISIBLE
        b.progressBar.visibility = if (progressBar) View.VISIBLE else View.GONE
        b.login.root.visibility = if (login) View.VISIBLE else View.GONE
        // The panel shows when asked for, or when nothing else is shown and its button is visible.
        // For example, a call with all flags false keeps a panel whose button is VISIBLE, while
        // showing the form hides it.
        b.appPasswordParent.root.visibility = if (appPasswordState || !login && !webView && !progressBar && b.appPasswordParent.button.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // The same rule for the login panel.
        b.loginParent.root.visibility = if (loginState || !login && !webView && !progressBar && b.loginParent.button.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /** Shows the captcha the page gave as a data URL (or plain base64) above the login form. */
    fun showCaptchaImage(result: String) {
        // Surrounding quotes are dropped, then everything up to and including "base64,". Text
        // without that marker is kept whole and read as plain base64.
        val data = result.trim('"').substringAfter("base64,")
        // Malformed base64 gives null instead of throwing, and the image is then hidden.
        val bytes = try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
        // decodeByteArray gives null for bytes that are not an image, which also hides it.
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        binding.login.captchaImageView.setImageBitmap(bitmap)
        binding.login.captchaImageView.visibility = if (bitmap != null) View.VISIBLE else View.GONE
        // The form shows either way, with or without an image.
        updateViewVisibility(login = true)
    }

    /** The login button hands the form to the presenter. */
    fun bindListeners() {
        val b = binding
        // Only the root, the password field and the button are passed; the other slots are null
        // for the captcha-form kind.
        val form = AppPasswordFormBinding(b.root, b.login.passwordInputView, b.login.loginButton, null, null, null, null,
            null, AppPasswordFormBinding.KIND_CAPTCHA_FORM)
        // Kind 1 of LoginClickListener gets the button, the form, this fragment and the provider.
        b.login.loginButton.setOnClickListener(LoginClickListener(b.login.loginButton, form, this, provider, 1))
    }

    /** The page says the mailbox already has IMAP: the plain IMAP login takes over. */
    fun openImapLogin() {
        // Does nothing once the fragment is detached.
        val activity = activity ?: return
        activity.startActivity(
            android.content.Intent(activity, com.albenor.auth.presentation.imap.LoginActivity::class.java)
                .putExtra("EMAIL", email)
                .putExtra("PROVIDER_TYPE", provider?.value)
        )
        // This activity finishes, so going back skips the captcha screen.
        activity.finish()
    }

    /** The login flow ended with the password to connect the mailbox with. */
    fun openAppPasswordLogin(password: String) {
        // Quotes around the value are trimmed, as in showCaptchaImage; the connect runs on the
        // view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { presenter.connect(password.trim('"')) }
    }

    /** The provider refused the email or password: back to the form with the error shown. */
    fun showInvalidCredentials() {
        // The button's loading state ends before the error is shown.
        binding.login.loginButton.stopLoading()
        binding.login.passwordInputView.showError(getString(io.solvevia.android.R.string.captcha_invalid_credentials))
        updateViewVisibility(login = true)
    }

    /** Sends the flow's events and failures to the app's analytics. */
    class Tracker {
        fun track(action: AnalyticsAction, event: AnalyticsEvent) {
            CommonUtils.analytics.trackEvent(action, event)
        }

        fun report(e: Exception) {
            CommonUtils.analytics.logException(e)
        }
    }

    companion object {
        /** Loads the provider's page and the flow, then looks for the captcha on it. */
        @JvmStatic
        suspend fun loadCaptcha(fragment: CaptchaWebViewFragment) {
            // The progress bar stays until the form or a panel replaces it.
            fragment.updateViewVisibility(progressBar = true)
            val flow = try {
                fragment.loadInterceptor()
            } catch (e: Exception) {
                // Cancellation is rethrown, so leaving the screen stops the load instead of
                // reporting it.
                if (e is kotlinx.coroutines.CancellationException) throw e
                fragment.tracker.report(e)
                // Any other failure is reported, and the bare form is shown below.
                null
            }
            // Without a provider or its login URL resource, no page is loaded.
            val url = fragment.provider?.loginUrlRes?.let { fragment.getString(it) }
            if (url != null) fragment.binding.webview.loadUrl(url)
            if (flow != null) {
                // This reads the flow again, but loadInterceptor returns the cached one without
                // another request.
                awaitCaptchaAndShow(fragment)
            } else {
                fragment.updateViewVisibility(login = true)
            }
        }

        /** Runs the "captcha" flow; a captcha found is shown with the login form. */
        @JvmStatic
        suspend fun awaitCaptchaAndShow(fragment: CaptchaWebViewFragment) {
            val flow = fragment.loadInterceptor()
            // Runs the flow's captcha step with this fragment, the flow's retry setting and its
            // name.
            AppPasswordRetryFlow(flow.getFlow("captcha"), false, fragment, "", flow.retry, flow.name).run()
            // If the progress is still showing, no outcome has switched the screen, so the form
            // appears. A destroyed view skips this.
            if (fragment._binding != null && fragment.binding.progressBar.visibility == View.VISIBLE) {
                fragment.updateViewVisibility(login = true)
            }
        }
    }
}
