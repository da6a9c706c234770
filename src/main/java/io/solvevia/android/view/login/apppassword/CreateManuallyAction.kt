package io.solvevia.android.view.login.apppassword

import tracking.Analytics

internal class CreateManuallyAction(
    private val activity: AppPasswordWebViewActivity
) : () -> Unit {
    /**
     * The click is tracked with immediate = true before the flow views are reset.
     */
    override fun invoke() {
        activity.analytics.track(
            Analytics.EventType.CLICK,
            Analytics.EventAction.CreateAction.CREATE_MANUALLY,
            immediate = true
        )
        AppPasswordWebViewActivity.resetFlowViews(activity)
    }
}
