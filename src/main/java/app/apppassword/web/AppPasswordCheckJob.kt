/*
 * Evaluates the pre-redirection script in the activity's web view, then either loads the app
 * password URL after a pause or shows the flow error with the activity's snackbar actions.
 */
package app.apppassword.web

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import app.apppassword.webview.PreRedirectionCheck

class AppPasswordCheckJob(
    private val activity: AppPasswordWebViewActivity,
    private val request: PreRedirectionCheck,
    private val appPassword: String
) : suspend () -> Unit {
    override suspend fun invoke() = run()

    suspend fun run() {
        val binding = activity.binding!!
        val flowView: AppPasswordFlowView = binding.flowView
        val result = flowView.webView?.let { web.WebViewEvaluator.evaluate(it, request.preRedirectionScript) }
        // toBoolean accepts "true" in any letter case, and a missing web view yields null, which
        // takes the error branch.
        if (result?.toBoolean() == true) {
            kotlinx.coroutines.delay(2000L)
            activity.binding!!.flowView.loadUrl(appPassword, false)
        } else {
            val pair: Pair<() -> Unit, () -> Unit> = activity.snackbarActions()
            activity.binding!!.flowAuto.showAppPasswordFlowError(pair.first, pair.second)
        }
    }
}
