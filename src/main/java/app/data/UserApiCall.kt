package app.data

import app.account.UserRepositoryImpl
import app.account.deleteAccount

/** Asks the server to delete the mailbox email (kind 2); answers with the token to poll. */
class UserApiCall(
    private val repository: UserRepositoryImpl,
    private val email: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = repository.deleteAccount(email)
}
