/*
 * A flow collector that turns each accepted value into a rebuild of the hub's mailbox list.
 */
package app.subscriptions2

import io.solvevia.android.data.entity.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the stored user (kind 0) or its mailboxes (kind 1) to the cleaning hub: each value builds
 * the mailbox list again; the user also sets the alert title (AlertCollector kind 0).
 */
class ViewModelCollector(private val viewModel: SubscriptionsViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 ignores every non-User value, null included, so such a value sets no alert title
        // and causes no rebuild; other kinds rebuild on any value.
        if (kind == 0 && value !is User) return
        if (kind == 0) AlertCollector(viewModel, 0).emit(value)
        InboxSyncContinuation(viewModel, 9).run()
    }
}
