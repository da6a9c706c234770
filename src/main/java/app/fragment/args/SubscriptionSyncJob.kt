/*
 * Loads one list of the my-actions screen and keeps the presenter's view in step with it. It shows
 * loading, reads the user's token, fetches on the repository's dispatcher, then collects the
 * repository's state and shows each value; any failure but cancellation shows an error.
 */
package app.fragment.args

import app.account.SubscriptionFetchJob
import app.account.SubscriptionRepositoryImpl
import app.core2.MultiTypeHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * The list of the "my actions" screen for one mode: kind 0 the auto-deleted (blocked) senders, kind
 * 1 the kept ones. Fetches them from the server into the repository's list, then shows each change
 * of that list (an undo prunes it) through the presenter.
 */
class SubscriptionSyncJob(
    private val presenter: ActionsPresenter,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = presenter.source as MultiTypeHolder
        val repository = holder.primary as SubscriptionRepositoryImpl
        // Kind 0 follows actionsState and any other kind subscriptionsState; the same kind goes to
        // the fetch.
        val state = if (kind == 0) repository.actionsState else repository.subscriptionsState
        try {
            presenter.updateView(loading = true)
            // The !! throws when no user is stored, and the catch below turns that into the error
            // view.
            val token = (holder.secondary as UserRepository).loadUser()!!.token
            withContext(repository.dispatcher) { SubscriptionFetchJob(repository, token, kind)() }
            // collect suspends for as long as the flow emits, updating the view on every change.
            state.collect { presenter.updateView(loading = false, subscriptions = it) }
        } catch (e: Exception) {
            // A cancellation, such as the screen's scope ending, ends the job without showing an
            // error.
            if (e !is CancellationException) presenter.updateView(loading = false, error = true)
        }
    }
}
