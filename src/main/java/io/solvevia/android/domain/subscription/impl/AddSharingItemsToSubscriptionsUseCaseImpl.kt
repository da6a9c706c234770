/*
 * Inserts Sharing marker objects into a page of subscriptions at positions read from auth
 * preferences, returning a mixed list. Stored page numbers count from 1 over the whole list, and
 * subscriptionsTreated is how many items came before this page. If sharing is disabled or no pages
 * are stored, the input list is returned unchanged.
 */
package io.solvevia.android.domain.subscription.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.data.entity.Sharing
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.domain.subscription.AddSharingItemsToSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
* Implementation of the [AddSharingItemsToSubscriptionsUseCase].
*/
internal class AddSharingItemsToSubscriptionsUseCaseImpl(
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher
) : AddSharingItemsToSubscriptionsUseCase {

    override suspend fun execute(
        subscriptions: List<Subscription>,
        subscriptionsTreated: Int
    ): List<Any> {
        return withContext(coroutineDispatcher) {
            val pages = preferencesManager.getPages()
            if (!preferencesManager.isSharingDisabled && pages != null) {
                val result = ArrayList<Any>(subscriptions)

                // Pages are 1-based and relative to the whole list, so shift them by the already treated items
                val positions = pages.map {
                    // Example: pages 3 and 7 with subscriptionsTreated 5 give positions -3 and 1,
                    // and only 1 falls inside this page.
                    it.toInt() - 1 - subscriptionsTreated
                }

                positions
                    .filter {
                        it >= 0 && it < subscriptions.size
                    }
                    .forEach {
                        // Inserts follow the stored order, and each insert shifts the later items
                        // by one.
                        result.add(it, Sharing)
                    }
                result
            } else {
                subscriptions
            }
        }
    }
}
