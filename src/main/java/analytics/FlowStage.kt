/*
 * Lists the flow stages for trackFlowEvent; FLOW_ENTRY_POINT is its only constant.
 */
package analytics

import tracking.AnalyticsContext

/** Stages of the app-password web flow, sent with the URL and provider. */
enum class FlowStage(override val value: String) : AnalyticsContext {
    FLOW_ENTRY_POINT("flow_entry_point")
}
