/*
 * Gives callers the stored user's data in two ways. loadSettings switches to the given dispatcher
 * for one suspend query and returns its row. mailboxesFlow maps every user row the repository
 * emits to its accounts, and a null user gives null. Both cast the repository to
 * UserRepositoryImpl, so any other UserRepository implementation throws ClassCastException.
 */
package usecase

import app.account.UserQuery
import app.account.UserRepositoryImpl
import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.Settings
import io.solvevia.android.data.entity.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Reads the stored user's settings and mailboxes; kind is the variant the caller picked. */
class UserUseCase(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val kind: Int
) {
    /** The stored settings row, null while none was saved. */
    suspend fun loadSettings(): Settings? = withContext(dispatcher) {
        UserQuery(userRepository as UserRepositoryImpl, null, 2).invokeSuspend(Unit) as Settings?
    }

    /** The stored user's mailboxes, again on every change of the user row. */
    @Suppress("UNCHECKED_CAST")
    fun mailboxesFlow(): Flow<List<Account>?> =
        ((userRepository as UserRepositoryImpl).userFlow() as Flow<User?>).map { it?.accounts }
}
