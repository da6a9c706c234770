/*
 * Maps Yahoo sign-in and account security URLs to Responses that guide the user through turning on
 * two-step verification and then reading the new app password from the page. handleSpecialUrl
 * evaluates an ordered when, so only the first matching branch applies, and an unmatched URL comes
 * back as Response(url = urlString). Login and security-overview pages get scripts read from
 * bundled assets through decryptionService. The 2FA-done branch logs the screen, sends MFA_ENABLED
 * for email, and redirects to the app-password URL resource.
 */
package app.apppassword.webview

import tracking.Analytics
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import app.crm.SendCrmEventUseCase
import app.security.DecryptionService
import io.solvevia.android.data.api.TagAgileCRM
import io.solvevia.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import webflow.FlowUrl
import webflow.WebViewFlow

internal class YahooWebFlow(
    private val analyticsManager: Analytics,
    private val activity: AppPasswordWebViewActivity,
    private val email: String,
    private val decryptionService: DecryptionService,
    private val sendCRMEventUseCase: SendCrmEventUseCase
) : WebViewFlow() {

    override suspend fun handleSpecialUrl(urlString: String, pageTitle: String): Response =
        when {
            // This branch matches only when "/?done=" follows the host directly, or on an
            // account/challenge page. valueToSet is "login_hint=" only when the URL lacks that
            // text, and null otherwise.
            urlString.contains("https://login.yahoo.com/?done=") ||
                urlString.contains("account/challenge") -> {
                Response(
                    valueToSet = if (!urlString.contains("login_hint=")) "login_hint=" else null,
                    javaScriptToInject = decryptionService.readAsset("providers/yahoo_login_observer.js")
                )
            }
            // This branch sits before the add-phone/rand branch, so a URL such as
            // ".../myaccount/security?rand=2" gets the manage-security script instead of the 2FA
            // hint. Paths containing app-password are excluded so that the later branches handle
            // them.
            urlString.startsWith("https://login.yahoo.com/myaccount/security") &&
                !urlString.contains("app-password") -> {
                withContext(Dispatchers.Main) { analyticsManager.trackScreen(activity, "webview_yahoo_manage_security") }
                Response(
                    javaScriptToInject = decryptionService.readAsset("providers/yahoo_manage_security.js")
                )
            }
            // Because this branch is checked before target=tsv, a URL such as
            // "...target=tsv&rand=1" counts as 2FA still to do.
            urlString.contains("flow=add-phone") ||
                urlString.contains("rand=") ||
                urlString.contains("login&done") -> {
                withContext(Dispatchers.Main) { analyticsManager.trackScreen(activity, "webview_yahoo_2fa_todo") }
                Response(
                    toastMessageRes = R.string.webview_yahoo_native_activate_2fa
                )
            }
            urlString.contains("target=tsv") && !urlString.contains("flow=add-phone") -> {
                withContext(Dispatchers.Main) { analyticsManager.trackScreen(activity, "webview_yahoo_2fa_done") }
                // The event is sent each time a URL reaches this branch, because no flag here
                // prevents a repeat.
                sendCRMEventUseCase.send(TagAgileCRM.MFA_ENABLED, email)
                Response(
                    toastMessageRes = R.string.webview_yahoo_native_2fa_done,
                    redirection = Redirection(
                        activity.getString(R.string.login_yahoo_url_apppwd)
                    )
                )
            }
            // The check returns true when a btnApIntro element exists on the page.
            urlString.startsWith("https://login.yahoo.com/myaccount/security/app-password") &&
                !urlString.contains("app-password/add") -> {
                withContext(Dispatchers.Main) { analyticsManager.trackScreen(activity, "webview_yahoo_ap") }
                Response(
                    toastMessageRes = R.string.webview_yahoo_native_ap,
                    nativeScriptResult = NativeScriptResult(
                        javaScript =
                            "(function() { var result = document.getElementById('btnApIntro') !== null;" +
                                "return result;})();"
                    ),
                    resetPageContext = true
                )
            }
            // The confirm page only shows the hint. Unlike the AOL flow, it gets neither
            // resetPageContext nor a passwordScript.
            urlString.contains("app-password/add/confirm") -> {
                Response(
                    toastMessageRes = R.string.webview_yahoo_native_ap
                )
            }
            urlString.contains("app-password/add") &&
                !urlString.contains("app-password/add/confirm") -> {
                // The script joins the characters of every .tcv-code-part element in document
                // order. For example, parts "ab" and "cd" give "abcd".
                Response(
                    toastMessageRes = R.string.webview_yahoo_native_ap_to_copy,
                    passwordScript =
                        "(function() { var password = Array.from(document.querySelectorAll('.tcv-code-part')).map(" +
                            "element => Array.from(element.innerText))." +
                            "reduce((acc, element) => acc.concat(element), []).join(''); return password; })();"
                )
            }
            else -> Response(url = urlString)
        }

    companion object {
        /**
         * The patterns are anchored at the start, require https, and accept any path after the
         * listed host or prefix.
         */
        private val URL_PATTERNS = listOf(
            "^https://help.yahoo.com/.*",
            "^https://login.yahoo.com/.*",
            "^https://policies.oath.com/.*",
            "^https://guce.yahoo.com/.*",
            "^https://guce.oath.com/collectConsent.*"
        )
        private val START_URL = FlowUrl.of("https://login.yahoo.com/")
    }
}
