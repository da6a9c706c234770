package app.tasks

import app.account.SubscriptionRepositoryImpl

/**
 * A task on the stored mail data (kind 21): drops the stored subscriptions of the mailbox email,
 * here and in the repository's subscription list.
 */
class DataTask(
    private val repository: SubscriptionRepositoryImpl,
    private val email: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val dao = repository.subscriptionDao
        val mailbox = dao.getByActionState(0, 1, 2, 3, 4).filter { it.email == email }
        dao.remove(mailbox)
        repository.subscriptionsState.value = repository.subscriptionsState.value.filter { it.email != email }
        return Unit
    }
}
