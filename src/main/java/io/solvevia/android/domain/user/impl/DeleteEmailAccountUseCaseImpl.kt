/*
 * Starts deletion of an email account and waits for it to finish: the token returned by the delete
 * call identifies the job, which is polled until its status reports done. Subscriptions are
 * cleared only after that, and then the user from the final result is returned.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.User
import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.DeleteEmailAccountUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DeleteEmailAccountUseCaseImpl(
    private val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : DeleteEmailAccountUseCase {

    override suspend fun execute(email: String): User? {
        return withContext(coroutineDispatcher) {
            val token = userRepository.deleteEmailAccount(email).token
            var jobRunResult = userRepository.checkDeleteEmailAccount(token, email)

            while (!jobRunResult.done) {
                // delay reads retry as milliseconds, so a retry of 500 pauses for half a second.
                delay(jobRunResult.retry.toLong())
                jobRunResult = userRepository.checkDeleteEmailAccount(token, email)
            }

            subscriptionRepository.clearAll()
            jobRunResult.result!!.user
        }
    }

}
