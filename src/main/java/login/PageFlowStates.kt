/*
 * Lists the states the app-password sheet can be in: data classes carry the texts and flags a
 * state shows, objects are fixed states with nothing to carry, and the enum lists requests to the
 * sheet. The sealed parent lets a when over the states be exhaustive without an else branch.
 */
package login

import com.albenor.auth.domain.model.AppPasswordFlowAuto

/** The sheet states of the app-password web flow (ImapLoginViewModel.state, set by u0_2 kinds 9-11). */
sealed class PageFlowState

/**
 * Every text field is nullable, so whatever renders a state has to cope with a missing part.
 */
data class FormState(
    @JvmField val text: String?,
    @JvmField val details: String?,
    @JvmField val primary: String?,
    @JvmField val secondary: String?,
) : PageFlowState()

data class RestartState(@JvmField val input: String?) : PageFlowState()

data class PromptState(@JvmField val text: String?) : PageFlowState()

/**
 * A data class compares by value, so two AppPasswordState instances with equal fields are equal.
 */
data class AppPasswordState(
    @JvmField val index: Int,
    @JvmField val manual: Boolean,
    @JvmField val label: String?,
    @JvmField val autoFlow: AppPasswordFlowAuto?,
    @JvmField val guide: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val expanded: Boolean,
    @JvmField val last: Boolean,
) : PageFlowState()

data class ErrorState(@JvmField val error: Exception?, @JvmField val text: String?) : PageFlowState()

data class RedirectState(@JvmField val text: String?) : PageFlowState()

data class MessageState(@JvmField val text: String?, @JvmField val input: String?) : PageFlowState()

/** The login failed or timed out; [error] is the last one recorded. */
data class LoginFailedState(@JvmField val error: Exception?) : PageFlowState()

/**
 * These objects are singletons; a state check on them compares one instance.
 */
object ImapButtonClicked : PageFlowState()

object ImapError : PageFlowState()

object AppPasswordRequired : PageFlowState()

object PasswordRequested : PageFlowState()

object ImapEnabled : PageFlowState()

/** What the screen asks of the bottom sheet. */
enum class SheetAction { EXPAND }
