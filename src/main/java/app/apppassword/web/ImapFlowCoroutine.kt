package app.apppassword.web

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ImapFlowCoroutine(
    private val activity: AppPasswordWebViewActivity,
    private val script: String
) {

    suspend fun runWithTimeoutOnError() {
        // runAfterDelay has no error path, so the IMAP error view appears here only through
        // onError.
        try {
            withTimeout(10_000) { WebViewScriptRunner(activity, script).runAfterDelay() }
        } catch (e: Exception) {
            activity.showImapError()
        }
    }

    /** Runs the script and checks its result with a timeout, showing the IMAP error view on timeout. */
    suspend fun runWithTimeoutAfterClose() {
        // runAndCheck shows the error view itself on a false result, and onError shows it again if
        // the block fails.
        try {
            withTimeout(10_000) { WebViewScriptRunner(activity, script).runAndCheck() }
        } catch (e: Exception) {
            activity.showImapError()
        }
    }

    /** Runs the script in the flow view. */
    suspend fun evaluateScript() {
        (activity.binding.flowView as AppPasswordFlowView).evaluateScript(script)
    }

    /** Launches step [kind] in the activity's scope: 0 and 1 the script with a timeout, 2 the script in the flow view. */
    fun launch(kind: Int): Job = activity.lifecycleScope.launch {
        when (kind) {
            0 -> runWithTimeoutOnError()
            1 -> runWithTimeoutAfterClose()
            else -> evaluateScript()
        }
    }
}
