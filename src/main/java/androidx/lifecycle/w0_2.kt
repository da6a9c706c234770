/*
 * Links a coroutine step to a page check: the script's answer on the flow view's web view chooses
 * between two callbacks.
 */
package androidx.lifecycle

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import kotlinx.coroutines.CoroutineScope
import providers.ProviderType
import web.WebViewEvaluator

/**
 * Runs the given script on the flow view's page (on the main thread): a result of "true" runs the
 * done action, any other result (or no page) the cancel handler.
 */
class w0_2(
    private val script: String,
    private val flowView: AppPasswordFlowView,
    private val url: String,
    private val doneAction: () -> Any?,
    private val cancelHandler: () -> Any?,
    private val provider: ProviderType,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? {
        // A null web view leaves result null, which falls through to the cancel handler.
        val result = flowView.webView?.let { WebViewEvaluator.evaluate(it, script) }
        // Only the exact string "true" counts, so "false", "TRUE" or null all cancel.
        if (result == "true") doneAction() else cancelHandler()
        return Unit
    }
}
