/*
 * Applies an account setting change for an email address. When the setting is switched off, it
 * then refreshes subscriptions with the current user's token. The two steps run in sequence, so
 * the refresh starts only after the update returns.
 */
package app.cards

import app.account.UserRepositoryImpl
import app.apppassword.web.AccountSettingsUpdater
import io.solvevia.android.data.entity.AccountSettingsName
import kotlinx.coroutines.CoroutineDispatcher
import repository.SubscriptionRepository
import repository.UserRepository

class SubscriptionFetcher (
    private val userRepository : UserRepository,
    private val subscriptionRepository : SubscriptionRepository
) {

    /**
     * Passes the repositories to the primary constructor in its own order, and the dispatcher is
     * not passed on.
     */
    constructor(
        coroutineDispatcher: CoroutineDispatcher,
        subscriptionRepository: SubscriptionRepository,
        userRepository: UserRepository,
    ) : this(userRepository, subscriptionRepository)

    suspend fun fetch(
        email: String,
        name: AccountSettingsName,
        value: Boolean,
    ) {
        AccountSettingsUpdater().updateSetting(
            userRepository as UserRepositoryImpl,
            name,
            value,
            email,
        )

        // Subscriptions are refreshed only when the setting is turned off, with the user's session token.
        if (!value) {
            subscriptionRepository.refreshSubscriptions(
                (userRepository as UserRepositoryImpl).loadUser()!!.token,
            )
        }
    }
}
