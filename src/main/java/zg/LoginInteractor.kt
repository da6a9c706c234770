/*
 * Exposes the repository, API and context to the login code as public properties, and keeps the
 * connectivity check behind the suspend isOnline.
 */
package zg

import android.content.Context
import app.network.NetworkChecker
import io.solvevia.android.data.api.SolveviaAPI
import repository.UserRepository

/** The login form's data side: the user's accounts, the backend and the connectivity check. */
class LoginInteractor(
    val accountStore: UserRepository,
    val api: SolveviaAPI,
    private val connectionState: NetworkChecker,
    val context: Context
) {
    suspend fun isOnline(): Boolean = connectionState.isOnline()
}
