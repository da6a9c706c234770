/*
 * Maps each Libero login or account URL loaded in the app-password WebView to a response. Sign-in
 * pages get the email filled in and an observer. Two-step verification pages show a message or
 * redirect, and the app-password page returns the generated password through a script. Rules are
 * tested top to bottom, first match wins, and analytics run on the main thread.
 */
package app.apppassword.webview

import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import app.util2.AppUtils
import tracking.Analytics
import app.security.DecryptionService
import io.solvevia.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppPasswordLiberoHandler(
    private val analyticsManager: Analytics,
    private val activity: AppPasswordWebViewActivity,
    email: String,
    private val decryptionService: DecryptionService
) : AppUtils() {

    companion object {
        init {
            // URL patterns handled by this provider
            listOf(
                "^https://login.libero.it/..*",
                "^https://account.libero.it/..*"
            )
        }
    }

    /**
     * The email is inserted into the script text once, at construction.
     */
    private val loginScript = """
           document.getElementById('loginid').value = "$email";
           document.getElementById('iol_cmp_cont_senz_acce').click();
           document.getElementsByClassName('iubenda-cs-reject-btn')[0].click();
        """

    /**
     * Runs as a driver with expectsScriptResult set, so the field's value comes back as the script
     * result.
     */
    private val copyPasswordScript = """var password = document.getElementById('copyClipboard').value; return password;"""

    override suspend fun executeQuery(requestUrl: String, currentUrl: String?): Response {
        return when {
            // Must precede the verificainduepassaggi rule, because the redirect target below
            // contains both paths; this order routes it here to copy the password.
            requestUrl.contains("password-app/index.phtml") -> {
                withContext(Dispatchers.Main) {
                    analyticsManager.trackScreen(activity, "webview_libero_ap")
                }
                Response(
                    messageId = R.string.webview_microsoft_native_ap_to_copy,
                    driverScript = copyPasswordScript,
                    expectsScriptResult = true
                )
            }
            requestUrl.contains("activated_2step.phtml") -> {
                withContext(Dispatchers.Main) {
                    analyticsManager.trackScreen(activity, "webview_libero_2fa_done")
                }
                Response(
                    messageId = R.string.webview_microsoft_native_ap_to_copy,
                    redirection = UrlExtension(
                        callbackUrl = "https://account.libero.it/sicurezza/verificainduepassaggi/password-app/index.phtml"
                    )
                )
            }
            // Sign-in pages are not tracked in analytics.
            requestUrl.startsWith("https://login.libero.it") -> {
               Response(
                    observerScript = decryptionService.readAsset("providers/libero_login_observer.js"),
                    interceptScript = loginScript
               )
            }
            requestUrl.contains("account.libero.it/sicurezza/verificainduepassaggi/") -> {
                withContext(Dispatchers.Main) {
                    analyticsManager.trackScreen(activity, "webview_libero_2fa_todo")
                }
                Response(messageId = R.string.webview_google_native_2fa)
            }
            else -> {
                Response(currentHomePageUrl = requestUrl)
            }
        }
    }
}
