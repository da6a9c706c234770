/*
 * The companion object extends FailedState, which extends LoadState, so the name LoadState alone
 * serves as a failure value.
 */
package ui.state

/**
 * The states of a mailbox scan as FetchAllSubscriptions sends them: PendingSamples, SuccessSamples,
 * or, after its last failed attempt, LoadState itself (the companion, a FailedState).
 */
abstract class LoadState {
    companion object : FailedState()
}

/** The scan failed. */
open class FailedState : LoadState()
