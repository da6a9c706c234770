/*
 * Drives the Google-unavailable snackbar from a Compose state, first marking the flow view's
 * automation step as failed when that view is visible.
 */
package com.albenor.auth.presentation.apppassword

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.core.view.isVisible
import com.albenor.auth.presentation.apppassword.LinearFlowStep.FlowStep
import com.albenor.auth.presentation.apppassword.LinearFlowStep.StepStatus
import io.solvevia.android.R

/**
 * Shows the "Google not available" snackbar while a value is set, or dismisses the current snackbar otherwise.
 */
internal suspend fun showGoogleNotAvailable(
    providerState: State<String?>,
    snackbarState: SnackbarHostState,
    activity: AppPasswordWebViewActivity,
) {
    if (providerState.value == null) {
        snackbarState.currentSnackbarData?.dismiss()
        return
    }
    // Only a visible flow view gets the error step, which also switches it to the old layout.
    if (activity.binding.flowView.isVisible) {
        activity.binding.flowAuto.setStepStatus(FlowStep.WEBVIEW_AUTOMATION, StepStatus.ERROR)
    }
    val messageText = activity.getString(
        R.string.webview_google_not_available,
    )
    // showSnackbar suspends until the snackbar is dismissed or times out, so the calling coroutine
    // waits here until then.
    snackbarState.showSnackbar(
        message = messageText,
    )
}
