package app.presenter

import app.fragment.args.ActionsPresenter
import io.solvevia.android.data.entity.Subscription

/**
 * The search of the "my actions" screen over the repository's two lists: on each change of either,
 * the subscriptions whose name or sender contains query (any case) go to the presenter's view.
 */
class SyncTransform(
    private val presenter: ActionsPresenter,
    private val query: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (List<Subscription>, List<Subscription>) -> Unit {
    override suspend fun invoke(subscriptions: List<Subscription>, actions: List<Subscription>) {
        val found = (subscriptions + actions).distinct()
            .filter { it.name.contains(query, ignoreCase = true) || it.sender.contains(query, ignoreCase = true) }
        presenter.updateView(loading = false, subscriptions = found)
    }
}
