/*
 * Holds the search state for a screen and starts two coroutines when it is created. One loads the
 * items from the subscription repository, and the other collects the query flow. With useCache,
 * subscriptions and actions are combined into items; otherwise, each subscription update goes to a
 * SubscriptionCollector. search publishes a result event through results, and useCache decides
 * which event type it uses.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.account.SubscriptionRepositoryImpl
import io.solvevia.android.data.entity.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SearchViewModel(
    private val config: SubscriptionDependencies,
    val useCache: Boolean
) : ViewModel() {

    @JvmField
    var items: List<Subscription> = emptyList()

    val results: MutableLiveData<ScriptResult> = MutableLiveData()
    val queryFlow: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // Loads the searched list (and its suggestions), then filters it by each query typed.
        viewModelScope.launch(block = SearchLambda(0, this))
        viewModelScope.launch(block = SearchLambda(1, this))
    }

    suspend fun observeQueries() {
        val primary = (config.repository as SubscriptionRepositoryImpl).subscriptionsState
        val secondary = (config.repository as SubscriptionRepositoryImpl).actionsState
        // Both sources are merged and collected until they complete
        combine(primary, secondary) { primaryItems, secondaryItems ->
            items = primaryItems + secondaryItems
        }.collect()
    }

    suspend fun emitResult() {
        val updates = (config.repository as SubscriptionRepositoryImpl).subscriptionsState
        updates.collect(SubscriptionCollector(this, 0))
    }

    fun search(query: String) {
        // isBlank is also true for an empty string, so a blank or empty query publishes nothing.
        if (query.isEmpty() || query.isBlank()) return
        if (useCache) {
            publish(SearchResultMyActions(query))
        } else {
            publish(SearchResult(query))
        }
    }

    fun publish(event: ScriptResult) {
        // LiveData requires that value is set on the main thread.
        results.value = event
    }
}
