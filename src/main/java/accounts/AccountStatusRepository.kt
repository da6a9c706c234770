/*
 * Reads the stored user on the injected dispatcher and reports whether any of its accounts has
 * invalidGrant set.
 */
package accounts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Whether any of the user's mailboxes needs reconnecting. */
class AccountStatusRepository(private val userRepository: UserRepository, private val dispatcher: CoroutineDispatcher) {

    /** True when no mailbox has lost its grant: there is nothing to reconnect. */
    suspend fun shouldSkipReconnect(): Boolean = withContext(dispatcher) {
        // A missing user or a null or empty account list counts as true; accounts [a, b] with
        // b.invalidGrant set give false.
        userRepository.loadUser()?.accounts?.none { it.invalidGrant } ?: true
    }
}
