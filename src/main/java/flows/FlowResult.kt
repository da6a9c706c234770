/*
 * Models the outcomes of one page of the app-password web flow as a closed set, so a when over
 * FlowResult must handle every case. Results that carry text keep it nullable. AppPasswordResult
 * wraps an AppPasswordConfig, whose fields set the sheet's step index and texts, plus the manual,
 * auto, expanded and last flags. @JvmField exposes every field directly to Java callers.
 */
package flows

/**
 * What the provider's page handler makes of a page the app-password web flow reached
 * (u0_2 kind 10 turns it into the sheet's state).
 */
sealed class FlowResult

/** A form on the page: its text, details and the two button labels. */
data class FormResult(
    @JvmField val text: String?,
    @JvmField val details: String?,
    @JvmField val primary: String?,
    @JvmField val secondary: String?,
) : FlowResult()

/** The flow has to start over. */
object RestartResult : FlowResult()

/** A prompt to the user. */
data class PromptResult(@JvmField val text: String?) : FlowResult()

/** The app-password step of the flow, with how the sheet shows it. */
data class AppPasswordResult(@JvmField val config: AppPasswordConfig) : FlowResult()

/**
 * Either the exception or the text may be null.
 */
data class ErrorResult(@JvmField val error: Exception?, @JvmField val text: String?) : FlowResult()

data class RedirectResult(@JvmField val text: String?) : FlowResult()

data class MessageResult(@JvmField val text: String?) : FlowResult()

/** Nothing to show: the page is only recorded as the current one. */
object ContinueResult : FlowResult()

/** Nothing to do. */
object IdleResult : FlowResult()

/** The app-password step: its index, whether it is done by hand, and the sheet's texts. */
data class AppPasswordConfig(
    @JvmField val index: Int,
    @JvmField val manual: Boolean,
    @JvmField val label: String?,
    @JvmField val auto: Boolean,
    @JvmField val guide: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val expanded: Boolean,
    @JvmField val last: Boolean,
)
