/*
 * Declares user, account and stats storage operations, some of them observed through Flows.
 * deleteAll clears users first and then accounts.
 */
package io.solvevia.android.data.db

import kotlinx.coroutines.flow.Flow as c_2

import io.solvevia.android.data.entity.Stats
import io.solvevia.android.data.entity.User

abstract class UserDao {
    abstract fun observeUser(): c_2<User>

    abstract fun getUser(): User

    abstract fun insert(user: User)

    abstract fun insertStats(stats: Stats)

    abstract fun updateUser(user: User)

    abstract fun deleteAllUsers()

    abstract fun deleteAllAccounts()

    /**
     * Stats are left untouched here, so deleteAllStats must be called separately.
     */
    fun deleteAll() {
        deleteAllUsers()
        deleteAllAccounts()
    }

    abstract fun observeUserStats(): c_2<Stats>

    abstract fun deleteAllStats()
}
