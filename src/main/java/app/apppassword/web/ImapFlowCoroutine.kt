package app.apppassword.web

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import app.util3.AppConfig

class ImapFlowCoroutine(
    private val activity: AppPasswordWebViewActivity,
    private val script: String
) {

    suspend fun runWithTimeoutOnError() {
        // runAfterDelay has no error path, so the IMAP error view appears here only through
        // onError.
        AppConfig.shared.runWithTimeout(
            block = { WebViewScriptRunner(activity, script).runAfterDelay() },
            onError = { activity.showEnableImapErrorView() },
            10_000
        )
    }

    /** Runs the script and checks its result with a timeout, showing the IMAP error view on timeout. */
    suspend fun runWithTimeoutAfterClose() {
        // runAndCheck shows the error view itself on a false result, and onError shows it again if
        // the block fails.
        AppConfig.shared.runWithTimeout(
            block = { WebViewScriptRunner(activity, script).runAndCheck() },
            onError = { activity.showEnableImapErrorView() },
            10_000
        )
    }

    /** Runs the script in the flow view. */
    suspend fun evaluateScript() {
        (activity.binding.flowView as AppPasswordFlowView).evaluateScript(script)
    }
}
