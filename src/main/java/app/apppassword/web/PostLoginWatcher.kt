/*
 * Runs follow-up steps for the app-password web flow, each launched in the activity's lifecycle
 * scope so it is cancelled with that scope. launch(kind) picks one step: watching help status,
 * rendering snackbar states in the flow view, clicking the IMAP id validation pop-up by script, or
 * checking the page URL after a delay. That check hides the auto flow view when the URL contains
 * "fwdandpop", otherwise it shows the IMAP error.
 */
package app.apppassword.web

import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import app.dispatch4.DebugLogger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostLoginWatcher(private val activity: AppPasswordWebViewActivity) {

    suspend fun observeHelp() {
        activity.observeHelpStatus()
    }
    suspend fun collectFlow() {
        val flowView = activity.binding.flowView as AppPasswordFlowView
        // The state flow drops consecutive equal states, so each state is rendered once.
        flowView.showSnackBar
            .collect { state -> if (state != null) flowView.showStatus(state, true) }
    }

    /** Runs the click script for the IMAP id validation pop-up. */
    suspend fun evaluateClickScript() {
        DebugLogger.log("This is common after click-click")
        // The script is read from the app's assets on every call, then run in the flow view.
        val script = activity.authEvents.readAsset("providers/click_on_imap_id_validation_pop_up.js")
        (activity.binding.flowView as AppPasswordFlowView).evaluateScript(script)
    }
    suspend fun waitAndCheckForwardPop() {
        // The URL is read only after this three-second wait.
        delay(3000)
        val activity = activity
        val url = (activity.binding.flowView as AppPasswordFlowView).webView?.url
        // A null URL, as when the web view is absent, counts as not forwarded and ends in the
        // error view.
        val fwd = url?.contains("fwdandpop") == true
        if (fwd) {
            DebugLogger.log("forwardandpop success then close view")
            (activity.binding.flowAuto as AppPasswordFlowAutoView).hide()
        } else {
            DebugLogger.log("forwardandpop failed then close view")
            activity.showImapError();
        }
    }

    /** Launches step [kind] in the activity's scope, in the order of the steps above. */
    fun launch(kind: Int): Job = activity.lifecycleScope.launch {
        // Any kind other than 0, 1 or 2, negatives included, runs the forward-pop check.
        when (kind) {
            0 -> observeHelp()
            1 -> collectFlow()
            2 -> evaluateClickScript()
            else -> waitAndCheckForwardPop()
        }
    }
}
