/*
 * Observes the app-password screen's UiState. A Popup goes to analytics as a POPUP event. A
 * FlowAuto reveals the automatic-flow view and then hands the flow to the activity. Other states
 * are ignored.
 */
package g1

import ah.AppPasswordViewModel.UiState
import androidx.lifecycle.Observer
import fg.Analytics
import io.solvevia.android.R
import io.solvevia.android.view.login.apppassword.AppPasswordFlowAutoView
import io.solvevia.android.view.login.apppassword.AppPasswordWebViewActivity
import io.solvevia.android.view.login.apppassword.LinearFlowStep.FlowStepKind
import io.solvevia.android.view.login.apppassword.LinearFlowStep.StepStatus

/** Applies the app-password screen's state: a popup is tracked, an automated flow is shown and started. */
class ViewStateObserver(private val activity: AppPasswordWebViewActivity) : Observer<UiState> {

    override fun onChanged(value: UiState) {
        when (value) {
            is UiState.Popup -> activity.analytics().trackEvent(Analytics.EventType.POPUP, value.popup)
            is UiState.FlowAuto -> {
                activity.findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!.apply {
                    // Marking the generation step as loading before show() makes the view appear
                    // already in progress; the provider set-up comes from the activity's current
                    // provider value.
                    setStepStatus(FlowStepKind.APWD_GENERATION, StepStatus.LOADING)
                    showProviderSetup(activity.provider.value)
                    show()
                }
                // The flow starts only after the view is set up and visible.
                activity.activateAutomatically(value.flowAuto)
            }
        }
    }
}
