package app.account

import app.fragment.args.CleaningMode
import app.util2.call
import app.account.SubscriptionRepositoryImpl as SubscriptionRepository

class SubscriptionFetchJob(
    val repository: SubscriptionRepository,
    private val accountId: String,
    private val action: Int
) {
    suspend operator fun invoke(): Any? {
        // Only the fallback branch returns the response. Branches 0 and 1 tag each item and cache
        // the list, branch 3 stores the fetched list as the whole table; they return Unit, or null
        // when the list is null.
        return when(action) {
            0 -> {
                val response = call(repository.api.getBlockedSubscriptions(accountId))
                response.subscriptions?.onEach { it.action = CleaningMode.AUTO_DELETED }?.let {
                    repository.actionsState.emit(
                        it
                    )
                }
            }
            1 -> {
                val response = call(repository.api.getKeptSubscriptions(accountId))
                response.subscriptions?.onEach { it.action = CleaningMode.KEPT }?.let {
                    repository.subscriptionsState.emit(it)
                }
            }
            3 -> {
                call(repository.api.getSubscriptions(accountId)).subscriptions?.let {
                    // Room refuses the main thread.
                    kotlinx.coroutines.withContext(repository.dispatcher) { repository.insertSubscriptions(it) }
                }
            }
            else -> {
                call(repository.api.getSubscriptions(accountId))
            }
        }
    }
}
