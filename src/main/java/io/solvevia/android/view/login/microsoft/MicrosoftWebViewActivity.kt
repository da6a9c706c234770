/*
 * Runs a Microsoft sign-in inside a WebView and acts as the view for a MicrosoftPresenter.
 * onCreate builds the API and presenter, clears cookies, configures the WebView, attaches the view
 * and then starts login from the intent extras. The presenter drives the screen through the
 * MicrosoftWebListener callbacks: it loads URLs, toggles the WebView and progress bar, reports
 * errors and navigates onward. Every navigation passes through handleUrl, which blocks pages
 * outside the allowed patterns and forwards success or error redirects to the presenter.
 */
package io.solvevia.android.view.login.microsoft

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import io.solvevia.android.R
import io.solvevia.android.base.mvp.BaseWebActivity
import events.EventType
import io.solvevia.android.utils.ActivityUtils
import providers.ProviderType as Provider
import io.solvevia.android.view.fetch.FetchActivity
import io.solvevia.android.view.userform.UserFormActivity
import kotlinx.android.synthetic.main.activity_microsoft_webview.*
import kotlinx.coroutines.W as u0
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class MicrosoftWebViewActivity : BaseWebActivity(), MicrosoftWebListener {

	private var presenter: MicrosoftPresenter? = null

	override fun getLayoutId(): Int = R.layout.activity_microsoft_webview

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On a failed session check the method returns early and presenter stays null, so every
		// later presenter?. call does nothing.
		if (!checkSession()) return

		// The same base address given here is the one handleUrl checks for the success and error
		// redirects.
		val microsoftAuthApi = MicrosoftAuthApi(apiClient(), preferences(), "https://www.sample-app.example/")
		presenter = MicrosoftPresenterImpl(microsoftAuthApi, u0.c())

		window?.setBackgroundDrawableResource(R.color.white)
		setupToolbar()
		// Cookies are cleared before any page loads, so no cookies stored from an earlier session
		// are sent to the sign-in pages.
		clearCookies()
		setupWebView()
		// The view is attached before loginWithExtras, so any callbacks startLogin triggers
		// already have a view.
		presenter?.attachView(this)
		loginWithExtras()
	}

	override fun onDestroy() {
		// This resets the window background that onCreate set to white.
		window?.setBackgroundDrawableResource(R.color.light)
		presenter?.onDestroy()

		// Loading stops before destroy, and both clients are dropped (a plain WebViewClient in place of this one)
		// so no callback reaches the finishing activity.
		webView?.apply {
			stopLoading()
			destroy()
			webViewClient = WebViewClient()
			webChromeClient = null
		}
		super.onDestroy()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item?.itemId == android.R.id.home) {
			finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun loadUrl(url: String) {
		webView.loadUrl(url)
	}

	override fun showWebView() {
		webView.visibility = View.VISIBLE
		// Each call runs startLogin again with the same launch extras.
		loginWithExtras()
	}

	override fun hideWebView() {
		webView.apply {
			stopLoading()
			visibility = View.GONE
		}
	}


	override fun showProgress() {
		progressWebView.visibility = View.VISIBLE
	}

	override fun hideProgress() {
		progressWebView.visibility = View.GONE
	}

	override fun showAccountAssociated() {
		getTracker().track(EventType.ACCOUNT_ASSOCIATED)
	}

	override fun showTryAgain() {
		Snackbar.make(root, R.string.error_try_again, Snackbar.LENGTH_LONG).show()
	}

	override fun showError() {
		Snackbar.make(root, R.string.error_occurred, Snackbar.LENGTH_LONG).show()
	}

	override fun navigateToFetch() {
		startActivity<FetchActivity>()
		finish()
	}

	override fun showEmailAlreadyAssociated() {
		Toast.makeText(this, R.string.login_email_already_associated, Toast.LENGTH_LONG).show()
	}

	override fun setUserId(userId: String) {
		getTracker().setUserId(userId)
	}

	override fun closeScreen() {
		finish()
	}

	override fun onAccountCreated(firstName: String, lastName: String) {
		getTracker().track(EventType.ACCOUNT_CREATED, pLabel = Provider.MICROSOFT.value)

		// The back stack is cleared before UserFormActivity starts, and this activity then
		// finishes.
		ActivityUtils.clearStack(this)
		startActivity(UserFormActivity.newIntent(this, firstName, lastName))
		finish()
	}

	// Returns true to block navigation to pages outside the allowed patterns
	private fun handleUrl(url: String?): Boolean {
		timber.log.Timber.tag("FOXWEB").d(url)
		// matches() must cover the whole string, but every pattern ends in `.*`, so in effect each
		// one tests the start of the URL.
		val microsoftRegex = allowedUrlPatterns.firstOrNull { pattern -> pattern.toRegex().matches(url.toString()) }
		if (microsoftRegex == null && url != null)
			return true

		// The success and error checks use contains and run only for URLs that already passed the
		// allow-list.
		if (url!!.contains("https://www.sample-app.example/login/microsoft/success?token=")) {
			presenter?.onSuccess(url)
		} else if (url.contains("https://www.sample-app.example/login/microsoft/error")) {
			presenter?.onError(url)
		}
		return false
	}

	private fun clearCookies() {
		val cookieManager = CookieManager.getInstance()
		// On API 21 and above the asynchronous removeAllCookies is used with no callback; older
		// levels use removeAllCookie.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.removeAllCookies(null)
		} else {
			cookieManager.removeAllCookie()
		}
	}

	private fun loginWithExtras() {
		val emailInput = intent?.extras?.getString("EMAIL_INPUT")
		val token = intent?.extras?.getString("TOKEN")

		// A missing EMAIL_INPUT becomes an empty string, while a missing TOKEN stays null.
		presenter?.startLogin(emailInput.orEmpty(), token)
	}

	private fun setupToolbar() {
		setSupportActionBar(toolbarMicrosoftWebview)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		title = getString(R.string.web_title_microsoft)
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun setupWebView() {
		webView.apply {
			settings.javaScriptEnabled = true
			// On these API levels pages are always fetched from the network rather than the cache.
			if (android.os.Build.VERSION.SDK_INT > 18) {
				settings.cacheMode = WebSettings.LOAD_NO_CACHE
			}
			webChromeClient = createChromeClient()
			webViewClient = object : WebViewClient() {
				@TargetApi(Build.VERSION_CODES.M)
				override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
					// Only a main-frame failure switches to the error state; failed subresources
					// are ignored.
					if (request != null && request.isForMainFrame) {
						showLoadErrorState()
					}
				}

				// The request-based overload and the older string-based overload both go to
				// handleUrl, so blocking behaves the same on every API level.
				override fun shouldOverrideUrlLoading(view: WebView?, req: WebResourceRequest?): Boolean = handleUrl(req?.url?.toString())

				// The older callback carries no frame information, so any error it reports shows
				// the error state.
				override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
					showLoadErrorState()
				}

				override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
					return handleUrl(url)
				}
			}
		}
	}

	/**
	 * The WebView is left as it is; only the progress bar is hidden and the error text shown.
	 */
	private fun showLoadErrorState() {
		progressWebView.visibility = View.GONE
		textViewError.visibility = View.VISIBLE
	}

	companion object {
		fun newIntent(context: Context, emailInput: String?, token: String? = null) =
			context.intentFor<MicrosoftWebViewActivity>("EMAIL_INPUT" to emailInput, "TOKEN" to token)

		/**
		 * Only the go.microsoft.com fwlink pattern also accepts plain http; every other entry
		 * requires https.
		 */
		private val allowedUrlPatterns = listOf(
			"^https://www.sample-app.example/.*",
			"^https://login.live.com/.*",
			"^https://signup.live.com/.*",
			"^https://account.live.com/.*",
			"^https?://go.microsoft.com/fwlink/(p/)?\\?LinkI[d|D]=.*",
			"^https://www.microsoft.com/.*/servicesagreement.*",
			"^https://privacy.microsoft.com/.*"
			)
	}
}
