/*
 * Runs the stats sync on the given dispatcher and answers its display form.
 */
package app.domain

import app.account.UserRepositoryImpl
import app.account.syncStats
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Fetches the user's stats (GET v3/users/stats), stores them and answers them as shown (kind 2). */
class StatsLoader(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val kind: Int
) : suspend () -> Any? {
    /**
     * The repository must be a UserRepositoryImpl, or the cast throws; any exception from the sync
     * reaches the caller.
     */
    override suspend fun invoke(): Any? = withContext(dispatcher) {
        (userRepository as UserRepositoryImpl).syncStats().toDisplay()
    }
}
