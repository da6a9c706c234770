/*
 * A no-argument callback that logs a create-manually click event with analytics allowed, then
 * calls the activity's resetFlowViews.
 */
package io.solvevia.android.view.login.apppassword

import analytics.AnalyticsCreateDetail
import events.EventType

internal class CreateManuallyAction(
    private val activity: AppPasswordWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.analytics().trackEvent(
            EventType.CLICK,
            AnalyticsCreateDetail.CREATE_MANUALLY,
            allowed = true
        )
        activity.resetFlowViews()
    }
}
