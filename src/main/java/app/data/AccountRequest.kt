package app.data

import app.account.UserRepositoryImpl
import app.account.checkDeleteAccount
import app.account.registerPushNotification

/**
 * A request about the user's account, run on the repository's dispatcher: kind 0 asks whether the
 * deletion behind first (its token) of the mailbox second is done, kind 2 registers the push token
 * first under the app instance id second.
 */
class AccountRequest(
    private val kind: Int,
    private val first: String?,
    private val second: String?,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val repository: UserRepositoryImpl
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // checkDeleteAccount hands its arguments on as the API's async token, then the mailbox of the path.
        0 -> repository.checkDeleteAccount(first!!, second!!)
        else -> repository.registerPushNotification(second!!, first)
    }
}
