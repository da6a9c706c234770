/*
 * Serves as a plain no-argument callback for one tab. It first records the click against the tab's
 * analytics target, then moves the pager to the tab's position.
 */
package app.attachments

import analytics.AnalyticsAction
import kotlinx.coroutines.CoroutineScope
import tracking.Analytics

/** A click on the tab [index] of the attachments screen: logs the click on the tab's target and shows its page. */
class AttachmentActionLambda(
    @JvmField val fragment: AttachmentFragment,
    @JvmField val tabItem: TabItem,
    @JvmField val scope: CoroutineScope,
    @JvmField val pagerState: e0.e_2,
    @JvmField val index: Int,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(fragment.analyticsManager, AnalyticsAction.CLICK, tabItem.target, null, null, 12)
        pagerState.scrollToPage(index)
    }
}
