/*
 * Polls the subscriptions endpoint with the stored user's token on the repository's IO dispatcher
 * and sends each result into the producer scope, waiting POLL_INTERVAL_MS between calls. It stops
 * when a response reports done or the channel is closed for sending, and it stops right away when
 * no user or token is stored.
 */
package usecases

import app.account.SubscriptionRepositoryImpl
import app.util2.CallAwaiter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import repository.SubscriptionRepository
import repository.UserRepository
import sync.SubscriptionsBatch
import sync.SyncProgress
import sync.SyncUpdate

/**
 * Polls the user's subscriptions until the server has fetched every mailbox, sending the progress
 * (and the subscriptions new since the last poll) to the channel.
 */
class ObserveSync(
    private val mailRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
) {
    suspend fun run(scope: ProducerScope<SyncUpdate>) {
        val repository = mailRepository as SubscriptionRepositoryImpl
        val token = userRepository.loadUser()?.token ?: return
        while (!scope.isClosedForSend) {
            val response = withContext(repository.ioDispatcher) { CallAwaiter.await(repository.api.getSubscriptions(token)) }
            // New subscriptions go out as their own batch only when there are some, and always
            // ahead of that poll's progress.
            if (response.incrementalSubscriptions.isNotEmpty()) {
                scope.send(SubscriptionsBatch(response.incrementalSubscriptions))
            }
            scope.send(SyncProgress(response.mailboxes, response.subscriptions.orEmpty()))
            // A done response returns before the delay, so its progress is the last update sent.
            if (response.done) return
            delay(POLL_INTERVAL_MS)
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 3000L
    }
}
