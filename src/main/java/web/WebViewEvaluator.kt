/*
 * Suspends until the callback of WebView.evaluateJavascript delivers the script's result, then
 * resumes with that string. As with any WebView call, callers must be on the web view's thread.
 */
package web

import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs a script in a web view and resumes with the JSON text of its result.
 */
object WebViewEvaluator {
    @JvmStatic
    suspend fun evaluate(webView: WebView, script: String): String? =
        suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(script) { result -> continuation.resume(result) }
        }
}
