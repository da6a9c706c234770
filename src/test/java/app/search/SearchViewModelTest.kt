/*
 * Checks the search view model against a real in-memory Room database holding two subscriptions.
 * Two coroutines run SearchLambda(0) and SearchLambda(1) on the unconfined dispatcher and keep
 * going while the test sets queryFlow, so each query's result is already in results on the next
 * line. search() then gives a result whose type follows the constructor's boolean. At the end both
 * coroutines are cancelled and the database is closed.
 */
package app.search

import android.app.Application
import androidx.room.Room
import app.account.SubscriptionRepositoryImpl
import io.solvevia.android.data.db.AppDatabase
import io.solvevia.android.data.entity.Subscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search screen's job: stored subscriptions filtered by the typed query; the my-actions flag picks its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    @Test
    fun queryFindsMatchingSendersAndMyActionsPicksItsResult() = runBlocking {
        // Main-thread queries are allowed because runBlocking keeps everything on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = SubscriptionRepositoryImpl(null, db.subscriptionDao(), Dispatchers.Unconfined)
        // The unconfined repository finishes these inserts before the view model is built.
        repository.insertSubscriptions(listOf(
            Subscription("news@shop.com", "me@example.com", 5, "Shop news", 10, false),
            Subscription("promo@bank.com", "me@example.com", 9, "Bank", 1, false)))
        val viewModel = SearchViewModel(SubscriptionDependencies(repository, Dispatchers.Unconfined), false)
        val load = launch(Dispatchers.Unconfined) { SearchLambda(0, viewModel)(this) }
        val queries = launch(Dispatchers.Unconfined) { SearchLambda(1, viewModel)(this) }

        viewModel.queryFlow.value = "shop"
        // Of the two rows, only the first contains shop, so the list holds that one sender.
        assertEquals(listOf("news@shop.com"), (viewModel.results.value as NewslettersResult).subscriptions.map { (it as Subscription).sender })
        viewModel.queryFlow.value = "nothing"
        // A query that matches nothing yields the EmptyResult singleton, not an empty
        // NewslettersResult.
        assertEquals(EmptyResult.INSTANCE, viewModel.results.value)

        viewModel.search("shop")
        assertEquals(SearchResult("shop"), viewModel.results.value)
        // The same query on a view model built with true yields SearchResultMyActions instead of
        // SearchResult.
        val myActions = SearchViewModel(SubscriptionDependencies(repository, Dispatchers.Unconfined), true)
        myActions.search("shop")
        assertEquals(SearchResultMyActions("shop"), myActions.results.value)
        // Both collectors are cancelled first; runBlocking would otherwise wait for its children
        // and never return.
        load.cancel()
        queries.cancel()
        db.close()
    }
}
