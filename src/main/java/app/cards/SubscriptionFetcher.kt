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

    constructor(
        coroutineDispatcher: CoroutineDispatcher,
        subscriptionRepository: SubscriptionRepository,
        userRepository: UserRepository,
    ) : this(userRepository, subscriptionRepository)

    suspend fun fetch(
        token: String,
        name: AccountSettingsName,
        value: Boolean,
    ) {
        // Saved first, so if this call throws, no refresh happens.
        AccountSettingsUpdater().updateSetting(
            userRepository as UserRepositoryImpl,
            name,
            value,
            token,
        )

        // Subscriptions are refreshed only when the setting is turned off.
        if (!value) {
            subscriptionRepository.refreshSubscriptions(
                token,
            )
        }
    }
}
