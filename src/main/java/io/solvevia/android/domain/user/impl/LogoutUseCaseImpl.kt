/*
 * Logs the user out by clearing the session through the session manager on Dispatchers.IO; execute
 * returns nothing and any exception from clearSession reaches the caller.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.manager.UserSessionManager
import io.solvevia.android.domain.user.LogoutUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCaseImpl(
    private val userSessionManager: UserSessionManager
) : LogoutUseCase {

    override suspend fun execute() {
        withContext(Dispatchers.IO) {
            userSessionManager.clearSession()
        }
    }
}
