/*
 * Lists flow events; FLOW_AUTO_STARTED, sent as flow_auto_started, is the only one.
 */
package analytics

import tracking.AnalyticsContext

/** Flow events logged by the app-password web flow. */
enum class FlowEvent(override val value: String) : AnalyticsContext {
    FLOW_AUTO_STARTED("flow_auto_started")
}
