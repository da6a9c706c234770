package analytics

import android.app.Activity
import tracking.Analytics

/** Logs a flow event with its level; the value (the provider) is sent as the label. */
fun Analytics.log(level: LogLevel, event: FlowEvent, value: String) =
    trackLabel(event, level.name + ":" + value)

/** Records a screen of the web flow. */
fun Analytics.logScreen(activity: Activity, screen: String, allowed: Boolean) =
    trackScreen(activity, screen, allowed)

/** Records a support request from the web flow with the page the user was on. */
fun Analytics.contactSupport(activity: Activity, url: String) =
    trackLabelScreen(activity, url, "contact_support")

/** Records a stage of the web flow with its URL and provider. */
fun Analytics.trackFlowEvent(stage: FlowStage, url: String? = null, providerName: String? = null) =
    trackLabel(stage, (providerName ?: "") + "|" + (url ?: ""))
