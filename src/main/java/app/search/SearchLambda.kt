package app.search

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for the search screen. Case 0 loads the search data, from the
 * combined sources when useCache is set and from a single source otherwise.
 * Any other case forwards query changes to the view model and never completes.
 */
class SearchLambda(
    private val caseIndex: Int,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 0 returns once the chosen load finishes. Any other case collects a StateFlow, which
     * never completes, so it runs until the scope is cancelled.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                if (viewModel.useCache) {
                    viewModel.observeQueries()
                } else {
                    viewModel.emitResult()
                }
            }
            else -> {
                viewModel.queryFlow.collect(SubscriptionCollector(viewModel, 1))
            }
        }
    }
}
