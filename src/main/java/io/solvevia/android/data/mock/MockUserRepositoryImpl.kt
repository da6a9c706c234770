/*
 * Keeps a fixed sample user, two accounts and statistics in memory and answers every
 * UserRepository call from them instead of a server. Changes made through updateUser,
 * updateUserSettings or deleteEmailAccount edit the held account list or user, then offer the user
 * on a conflated broadcast channel so every open subscription gets it. Stats reach subscribers
 * only after fetchUserStats offers them. The check, consent, magic-link and auth calls ignore
 * their arguments and return fixed success responses, and both fetchUser overloads wait two
 * seconds first.
 */
package io.solvevia.android.data.mock

import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.AuthCheckResponse
import io.solvevia.android.data.entity.AuthCheckResultResponse
import io.solvevia.android.data.entity.AuthConsentResponse
import io.solvevia.android.data.entity.AuthResponse
import io.solvevia.android.data.entity.DeleteEmailAccountCheckResponse
import io.solvevia.android.data.entity.DeleteEmailAccountResponse
import io.solvevia.android.data.entity.DeleteEmailAccountResultResponse
import io.solvevia.android.data.entity.Deleted
import io.solvevia.android.data.entity.MagicLinkResponse
import io.solvevia.android.data.entity.ReconnectCheckResponse
import io.solvevia.android.data.entity.ReconnectCheckResultResponse
import io.solvevia.android.data.entity.SettingsAccountName
import io.solvevia.android.data.entity.SettingsEmailName
import io.solvevia.android.data.entity.SettingsResponse
import io.solvevia.android.data.entity.Stats
import io.solvevia.android.data.entity.StatsOrders
import io.solvevia.android.data.entity.StatsSubscription
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.User
import io.solvevia.android.data.repository.UserRepository
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay

class MockUserRepositoryImpl : UserRepository {

    /**
     * Mutable list passed to the sample user; updateUserSettings and deleteEmailAccount edit it in
     * place.
     */
    private val accounts = arrayListOf(
        Account(
            2,
            "sample.user@icloud.example",
            "icloud",
            true,
            true,
            false
        ),
        Account(
            3,
            "second.user@yahoo.example",
            "yahoo",
            true,
            false,
            true
        )
    )

    private val account = arrayListOf(
        Account(
            0,
            "main.user@laposte.example",
            "laposte",
            true,
            false,
            true
        ))

    private val worstSubscription =
        listOf(
        Subscription(
        "Android Weekly",
        "sample.user@icloud.example",
        143,
        "Android Weekly",
        100,
        false
        ),
        Subscription(
            "kotlinweekly@gmail.com",
            "sample.user@icloud.example",
            32,
            "Kotlin Weekly",
            100,
            false
        ),
        Subscription(
            "flutterweekly@gmail.com",
            "sample.user@icloud.example",
            15,
            "Flutter Weekly",
            100,
            false
        )
    )

    private val worstSubscriptionEmpty = emptyList<Subscription>()

    /**
     * The only stats ever published; fetchUserStats offers this value.
     */
    private val stats = Stats(
        0,
        StatsSubscription(
            Deleted(
                635,
                100
            ),
            43,
            7350.0,
            worstSubscription
        ),
        StatsOrders(
            32,
            23616.0
        )
    )

    private val emptyStats = Stats(
        0,
        StatsSubscription(
            Deleted(
                0,
                0
            ),
            0,
            0.0,
            worstSubscriptionEmpty
        ),
        StatsOrders(0, 0.0)
    )

    /**
     * A var because updateUser and updateUserSettings replace it with a copy; every publish reads
     * the current value.
     */
    private var user = User(
        0,
        "John",
        "Doe",
        1980,
        accounts,
        "token",
        "hash"
    )

    /**
     * A conflated channel holds only its latest value, so a subscriber that opens late still gets
     * the most recent user but no earlier ones.
     */
    private val observedUser = ConflatedBroadcastChannel<User>()
    private val observedUserStats = ConflatedBroadcastChannel<Stats>()

    override suspend fun auth(
        email: String,
        password: String,
        firstName: String?,
        lastName: String?,
        birthYear: String?,
        provider: String?,
        id: String?
    ): AuthResponse {
        // Credentials and profile arguments are ignored; the call only republishes the current
        // user.
        observedUser.offer(user)
        return AuthResponse("")
    }

    override suspend fun checkAuth(token: String): AuthCheckResponse {
        return AuthCheckResponse(
            true, 0, AuthCheckResultResponse(
                "", user, false, true
            )
        )
    }

    override suspend fun checkDeleteEmailAccount(
        email: String,
        token: String
    ): DeleteEmailAccountCheckResponse {
        // The result carries the user only while at least one account is left; once both sample
        // accounts are deleted it carries null.
        return DeleteEmailAccountCheckResponse(true, 0, DeleteEmailAccountResultResponse(if (accounts.isEmpty()) null else user))
    }

    override suspend fun checkLongLink(token: String): ReconnectCheckResponse {
        return ReconnectCheckResponse(true, 0, ReconnectCheckResultResponse("", user, false, false))
    }

    override suspend fun checkMagicLink(token: String): ReconnectCheckResponse {
        return ReconnectCheckResponse(true, 0, ReconnectCheckResultResponse("", user, false, false))
    }

    override suspend fun deleteEmailAccount(email: String): DeleteEmailAccountResponse {
        // An email that matches no account leaves the list unchanged, but the user is still
        // offered to subscribers.
        accounts.find { it.email == email }?.let { accounts.remove(it) }
        observedUser.offer(user)
        return DeleteEmailAccountResponse("")
    }

    override suspend fun fetchUser() {
        // The pause stands in for network latency, so callers should expect the user to arrive on
        // the channel two seconds later.
        delay(2000)
        observedUser.offer(user)
    }

    override suspend fun fetchUserStats() {
        observedUserStats.offer(stats)
    }

    override suspend fun getUser(): User {
        return user
    }

    override suspend fun observeUser(): ReceiveChannel<User> {
        // Offering before opening the subscription means the new subscriber receives the current
        // user at once, because the conflated channel hands its latest value to each new
        // subscription.
        observedUser.offer(user)
        return observedUser.openSubscription()
    }

    override suspend fun observeUserStats(): ReceiveChannel<Stats> {
        // Unlike observeUser, nothing is offered here, so the subscription stays silent until
        // fetchUserStats is called.
        return observedUserStats.openSubscription()
    }

    override suspend fun saveUser(user: User) {

    }

    override suspend fun sendConsent(email: String, password: String?, firstName: String?, lastName: String?, provider: String?): AuthConsentResponse {
        return AuthConsentResponse(true)
    }

    override suspend fun sendMagicLink(email: String, provider: String): MagicLinkResponse {
        return MagicLinkResponse(true)
    }

    override suspend fun updateAccountSettings(name: SettingsAccountName, value: Any): SettingsResponse {
        // Only the name value "fetchNotifyByEmail" is handled; a non-Boolean value fails the cast
        // with ClassCastException, and any other name throws IllegalStateException.
        return when (name.value) {
            "fetchNotifyByEmail" -> SettingsResponse(value as Boolean, "fr")
            else -> throw IllegalStateException("what")
        }
    }

    override suspend fun updateUser(firstName: String, lastName: String, birthYear: Int) {
        // copy keeps the id, accounts, token and hash and changes only the three profile fields.
        user = user.copy(firstName = firstName, lastName = lastName, birthYear = birthYear)
        observedUser.offer(user)
    }

    override suspend fun updateUserSettings(email: String, name: SettingsEmailName, enabled: Boolean) {
        // The !! throws NullPointerException when no account has this email, so callers must pass
        // an existing address.
        accounts.find { it.email == email }!!.let { account ->
            val updated = when (name) {
                // The when covers both SettingsEmailName values, so adding a constant to that enum
                // makes this branch fail to compile until it is handled.
                SettingsEmailName.IS_ACTIVE -> account.copy(isActive = enabled)
                SettingsEmailName.IN_FOX_PANEL -> account.copy(inFoxPanel = enabled)
            }
            // Accounts are immutable, so the updated copy replaces the original in the list
            accounts[accounts.indexOf(account)] = updated
        }
        // A fresh User copy is built around the edited list so subscribers receive a new user
        // value after each settings change.
        user = user.copy(accounts = accounts)
        observedUser.offer(user)
    }

    /**
     * The string argument is ignored; after the same two-second pause this returns the current
     * user directly instead of publishing it.
     */
    override suspend fun fetchUser(s: String): User {
        delay(2000)
        return user
    }
}
