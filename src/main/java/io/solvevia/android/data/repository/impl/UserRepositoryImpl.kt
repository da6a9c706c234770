/*
 * Implements the user repository by pairing remote calls on foxAPI with a local store in userDao,
 * and every operation runs on the injected ioDispatcher. Each remote call is awaited. Calls that
 * return a user then wipe the local user table, copy the request token onto the returned user and
 * insert it. Most authenticated calls read the token from the stored user first, so saveUser or
 * fetchUser(token) has to have stored a user before those calls can work. The observe methods turn
 * DAO streams into channels, so writes made here reach active observers.
 */
package io.solvevia.android.data.repository.impl

import io.solvevia.android.data.api.FoxAPI
import io.solvevia.android.data.db.UserDao
import io.solvevia.android.data.entity.AuthBody
import io.solvevia.android.data.entity.AuthCheckResponse
import io.solvevia.android.data.entity.AuthConsentBody
import io.solvevia.android.data.entity.AuthConsentResponse
import io.solvevia.android.data.entity.AuthResponse
import io.solvevia.android.data.entity.DeleteEmailAccountCheckResponse
import io.solvevia.android.data.entity.DeleteEmailAccountResponse
import io.solvevia.android.data.entity.MagicLinkBody
import io.solvevia.android.data.entity.MagicLinkResponse
import io.solvevia.android.data.entity.ReconnectCheckResponse
import io.solvevia.android.data.entity.SettingsAccountName
import io.solvevia.android.data.entity.SettingsBody
import io.solvevia.android.data.entity.SettingsEmailName
import io.solvevia.android.data.entity.SettingsResponse
import io.solvevia.android.data.entity.Stats
import io.solvevia.android.data.entity.User
import io.solvevia.android.data.entity.UserInformationBody
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.utils.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.reactive.openSubscription
import kotlinx.coroutines.withContext

class UserRepositoryImpl(
    private val foxAPI: FoxAPI,
    private val userDao: UserDao,
    private val ioDispatcher: CoroutineDispatcher
) : UserRepository {
    override suspend fun auth(
        email: String,
        password: String,
        token: String?,
        utmReferrer: String,
        utmSource: String,
        utmCampaign: String,
        utmMedium: String
    ): AuthResponse =
        withContext(ioDispatcher) {
            val body = AuthBody(
                email,
                password,
                utmReferrer,
                utmSource,
                utmCampaign,
                utmMedium
            )
            // With a token present, the token-bound endpoint is tried first. If its awaited result
            // is null, the call falls through to plain connectAuth with the same body. For
            // example, a null token sends exactly one request, and a non-null token whose response
            // is null sends two.
            if (token != null) {
                // This local val shadows the token parameter. From here on the name refers to the
                // response, not to the string passed in.
                val token = foxAPI.connectAuthWithToken(token, body).await()
                if (token != null) {
                    return@withContext token
                }
            }
            return@withContext foxAPI.connectAuth(body).await()
        }

    override suspend fun checkAuth(asyncToken: String): AuthCheckResponse =
        withContext(ioDispatcher) {
            foxAPI.checkAuth(asyncToken).await()
        }


    override suspend fun checkDeleteEmailAccount(
        asyncToken: String,
        email: String
    ): DeleteEmailAccountCheckResponse =
        withContext(ioDispatcher) {
            // The stored user's token authorizes the request, and asyncToken identifies the
            // pending deletion check for that email.
            val tokenUser = userDao.getUser().token
            foxAPI.checkDeleteAccount(tokenUser, asyncToken, email).await()
        }

    override suspend fun checkLongLink(token: String): ReconnectCheckResponse =
        withContext(ioDispatcher) {
            foxAPI.checkLongLink(token).await()
        }

    override suspend fun checkMagicLink(magicToken: String): ReconnectCheckResponse =
        withContext(ioDispatcher) {
            foxAPI.checkMagicLink(magicToken).await()
        }

    override suspend fun deleteEmailAccount(email: String): DeleteEmailAccountResponse =
        withContext(ioDispatcher) {
            // This uses the same stored token as checkDeleteEmailAccount. The result is returned
            // as is, and the local user row is not changed.
            val tokenUser = userDao.getUser().token
            foxAPI.deleteAccount(tokenUser, email).await()
        }

    override suspend fun fetchUser(): Unit =
        withContext(ioDispatcher) {
            // The !! throws a NullPointerException when no user is stored, so a user must already
            // exist locally before this call.
            val tokenUser = getUser()!!.token
            val user = foxAPI.getUser(tokenUser).await()

            //Only one user is kept locally
            userDao.deleteAll()
            // The fetched user is given the token that authorized the request, so the replaced row
            // can still authorize later calls.
            user.token = tokenUser
            userDao.insert(user)
        }

    override suspend fun fetchUserStats(): Unit =
        withContext(ioDispatcher) {
            val tokenUser = getUser()!!.token
            val stats = foxAPI.getUserStats(tokenUser).await()

            // Old stats are removed before the insert, so the local store keeps only the latest
            // stats from the server.
            userDao.deleteAllStats()
            userDao.insertStats(stats)
        }

    override suspend fun getUser(): User? =
        withContext(ioDispatcher) {
            userDao.getUser()
        }

    override suspend fun observeUser(): ReceiveChannel<User?> =
        withContext(ioDispatcher) {
            // The returned channel stays subscribed to the DAO stream until the caller cancels it.
            // Every later write to the user table is delivered on it.
            userDao.observeUser().openSubscription()
        }

    override suspend fun observeUserStats(): ReceiveChannel<Stats?> =
        withContext(ioDispatcher) {
            userDao.observeUserStats().openSubscription()
        }

    override suspend fun saveUser(user: User): Unit =
        withContext(ioDispatcher) {
            // Deleting first makes saving a replacement rather than an addition, which keeps a
            // single local user row.
            userDao.deleteAll()
            userDao.insert(user)
        }

    override suspend fun sendConsent(
        email: String,
        utmReferrer: String,
        utmSource: String,
        utmCampaign: String,
        utmMedium: String
    ): AuthConsentResponse =
        withContext(ioDispatcher) {
            foxAPI.consent(
                AuthConsentBody(
                    email,
                    utmReferrer,
                    utmSource,
                    utmCampaign,
                    utmMedium
                )
            ).await()
        }

    override suspend fun sendMagicLink(email: String, language: String): MagicLinkResponse =
        withContext(ioDispatcher) {
            foxAPI.sendMagicLink(
                MagicLinkBody(email, language)
            ).await()
        }

    override suspend fun updateUser(firstName: String, lastName: String, birthYear: Int): Unit =
        withContext(ioDispatcher) {
            // The token is read before the remote update, and the same token is written back onto
            // the returned user below.
            val tokenUser = userDao.getUser().token
            val user = foxAPI.updateUser(
                tokenUser,
                UserInformationBody(firstName, lastName, birthYear)
            ).await()


            //Only one user is kept locally
            userDao.deleteAll()
            user.token = tokenUser
            userDao.insert(user)
        }

    /**
     * Unlike fetchUser(), the token is passed in, so this works with an empty local store. It then
     * stores the user and returns it.
     */
    override suspend fun fetchUser(token: String): User =
        withContext(ioDispatcher) {
            val user = foxAPI.getUser(token).await()

            //Only one user is kept locally
            userDao.deleteAll()
            user.token = token
            userDao.insert(user)

            return@withContext user
        }

    override suspend fun updateUserSettings(
        accountEmail: String,
        name: SettingsEmailName,
        value: Boolean,
    ) : Unit =
        withContext(ioDispatcher) {
            // The enum's value string becomes the setting name in the body sent for the given
            // account email. The response user then replaces the local row.
            val tokenUser = getUser()!!.token
            val user = foxAPI.updateUserSettings(
                tokenUser,
                accountEmail,
                SettingsBody(name = name.value, value = value)
            ).await()


            //Only one user is kept locally
            userDao.deleteAll()
            user.token = tokenUser
            userDao.insert(user)
        }

    override suspend fun updateAccountSettings(
        name: SettingsAccountName,
        value: Any?
    ): SettingsResponse =
        withContext(ioDispatcher) {
            // The value is sent untyped as given, and the response is returned without touching
            // the local user or stats.
            val tokenUser = getUser()!!.token

            foxAPI.updateAccountSettings(
                tokenUser,
                SettingsBody(name = name.value, value = value)
            ).await()
        }
}
