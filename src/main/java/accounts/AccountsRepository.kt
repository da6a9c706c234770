/*
 * Looks up one of the stored user's accounts by email, reading the user on the injected
 * dispatcher.
 */
package accounts

import io.solvevia.android.data.entity.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** The signed-in user's mailboxes. */
class AccountsRepository(private val dispatcher: CoroutineDispatcher, val userRepository: UserRepository) {

    /** The mailbox with this address, null when the user has none (or no user is stored). */
    suspend fun findAccount(email: String): Account? = withContext(dispatcher) {
        // Uses exact, case-sensitive equality; if two accounts share an address, the first in list
        // order wins.
        userRepository.loadUser()?.accounts?.find { it.email == email }
    }
}
