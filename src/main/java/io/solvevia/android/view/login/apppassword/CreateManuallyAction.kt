package io.solvevia.android.view.login.apppassword

import fg.Analytics

internal class CreateManuallyAction(
    private val activity: AppPasswordWebViewActivity
) : () -> Unit {
    /**
     * The click is tracked with immediate = true before the flow views are reset.
     */
    override fun invoke() {
        activity.analytics().trackEvent(
            Analytics.EventType.CLICK,
            Analytics.EventAction.CreateAction.CREATE_MANUALLY,
            allowed = true
        )
        activity.resetFlowViews()
    }
}
