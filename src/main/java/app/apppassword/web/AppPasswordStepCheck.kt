/*
 * Evaluates one script in the flow view's web view and reports whether it returned exactly "true";
 * the variant picks the dispatcher and an optional pause.
 */
package app.apppassword.web

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import web.WebViewEvaluator

class AppPasswordStepCheck(
    private val view: AppPasswordFlowView,
    private val script: String,
    private val variant: Int
) {
    /**
     * Variant 0 stays on the caller's dispatcher, 1 switches to Main, and any other value waits
     * one second first.
     */
    suspend fun run(): Boolean = when (variant) {
        0 -> evaluateOnWebView()
        1 -> withContext(Dispatchers.Main) { evaluateOnWebView() }
        else -> {
            kotlinx.coroutines.delay(1000L)
            withContext(Dispatchers.Main) { evaluateOnWebView() }
        }
    }

    private suspend fun evaluateOnWebView(): Boolean {
        val webView = view.webView
        val result = webView?.let { WebViewEvaluator.evaluate(it, script) }
        return result == "true"
    }
}
