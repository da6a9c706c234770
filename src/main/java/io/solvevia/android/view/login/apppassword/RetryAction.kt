/*
 * A no-argument callback that logs a retry click, sets the generation step on the flow view to
 * loading and shows provider setup for the current provider, then calls activateAutomatically with
 * the flow object given at construction. The view is updated before that call.
 */
package io.solvevia.android.view.login.apppassword

import io.solvevia.android.R
import io.solvevia.android.data.entity.AppPasswordFlowAuto
import analytics.AnalyticsDetail
import events.EventType

internal class RetryAction(
    private val activity: AppPasswordWebViewActivity,
    private val auto: AppPasswordFlowAuto
) : () -> Unit {
    override fun invoke() {
        activity.analytics().trackEvent(
            EventType.CLICK,
            AnalyticsDetail.RETRY,
            allowed = true
        )

        // The !! throws if the activity's layout has no view with this id.
        activity.findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!
            .setStepStatus(LinearFlowStep.FlowStepKind.APWD_GENERATION, LinearFlowStep.StepStatus.LOADING)
        activity.findViewById<AppPasswordFlowAutoView>(R.id.appPasswordFlowAutoView)!!
            .showProviderSetup(activity.provider.value)
        activity.activateAutomatically(auto)
    }
}
