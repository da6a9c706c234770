/*
 * Appends a swiped sender to the stored list of passed marketing items, running on the given
 * dispatcher instead of the caller's.
 */
package data

import app.auth3.AuthPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The senders of the cleaning cards the user has swiped away, kept in the preferences. */
class SendersRepository(private val preferences: AuthPreferences, private val dispatcher: CoroutineDispatcher) {

    /** Adds the sender (a marketing card's id) to the passed items, so its card is not shown again. */
    suspend fun removeSender(sender: String) = withContext(dispatcher) {
        @Suppress("UNCHECKED_CAST")
        val passed = (preferences.passedMarketingItems as List<String>?).orEmpty()
        preferences.setPassedMarketingItems(passed + sender)
    }
}
