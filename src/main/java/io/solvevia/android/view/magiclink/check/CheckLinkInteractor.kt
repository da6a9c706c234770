/*
 * Runs the magic-link check on scheduler through the application's user repository. When no result
 * comes back, nothing is saved and null is returned.
 */
package io.solvevia.android.view.magiclink.check

import app.account.checkMagicLink
import app.util.CommonUtils
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.ReconnectCheckResultResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckLinkInteractor(
    private val api: SolveviaAPI,
    private val scheduler: CoroutineDispatcher
) {
    /**
     * The signed-in user and token of a good code (a code is good once only), kept as a sign-in keeps it: the user
     * stored with its token, which is also the session's KEY_ACCESS_TOKEN.
     */
    suspend fun checkMagicLink(code: String): ReconnectCheckResultResponse? = withContext(scheduler) {
        val users = CommonUtils.application.userRepository
        users.checkMagicLink(code).result?.also {
            // The token is copied into the user before saveUser, so the stored user carries it.
            it.user.token = it.token
            users.saveUser(it.user)
            users.preferencesManager.prefs.edit().putString("KEY_ACCESS_TOKEN", it.token).apply()
        }
    }
}
