/*
 * Looks up the signed-in user's token and runs a SubscriptionReleaseJob of kind 0 over the given
 * subscriptions.
 */
package app.subscriptions

import app.account.SubscriptionReleaseJob
import app.account.SubscriptionRepositoryImpl
import io.solvevia.android.data.entity.Subscription
import kotlinx.coroutines.CoroutineDispatcher
import repository.SubscriptionRepository
import repository.UserRepository

/** Releases kept subscriptions (rollback of "keep") for the signed-in user. */
class KeptSubscriptionsDeleter(
    val dispatcher: CoroutineDispatcher,
    val subscriptionRepository: SubscriptionRepository,
    val userRepository: UserRepository
) {
    suspend fun deleteSubscriptions(subscriptions: List<Subscription>) {
        // When loadUser() returns null, this throws NullPointerException before any job is built.
        val token = userRepository.loadUser()!!.token
        // Only the last argument differs from AutoDeletedSubscriptionsDeleter; a repository other
        // than SubscriptionRepositoryImpl fails the cast.
        SubscriptionReleaseJob(subscriptionRepository as SubscriptionRepositoryImpl, token, subscriptions, 0)()
    }
}
