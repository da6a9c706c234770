/*
 * Suspending extensions for the account-deletion check, user-data export, push registration and
 * magic links, each awaiting its API call. Most take the access token from the stored user and
 * throw if none exists. UserApiCoroutine keeps a JWT and a repository and passes the JWT to
 * checkMagicLink.
 */
package app.account

import app.util2.await
import app.account.UserRepositoryImpl as UserRepository
import io.solvevia.android.data.entity.DeleteEmailAccountCheckResponse
import io.solvevia.android.data.entity.MagicLinkBody
import io.solvevia.android.data.entity.MagicLinkResponse
import io.solvevia.android.data.entity.RegisterPushNotificationBody
import kotlinx.coroutines.delay

suspend fun UserRepository.checkDeleteAccount(email: String, receiptInfo: String): DeleteEmailAccountCheckResponse {
    val accessToken = userDao.getUser()!!.token

    return api.checkDeleteAccount(accessToken, email, receiptInfo).await()
}

suspend fun UserRepository.waitForUserDataUrl(email: String): String {
    val accessToken = loadUser()!!.token

    // Poll until the export is done, waiting the delay the server asks for between attempts
    var response = api.getUserData(accessToken, email).await()
    // The loop has no attempt limit: it ends only when the server reports done or a request
    // throws.
    while (true) {
        if (response.done) {
            return response.url.toString()
        } else {
            // The wait is the server's retry value in milliseconds, so a retry of 1500 pauses 1.5
            // seconds before the next request.
            delay(response.retry.toLong())
        }

        response = api.getUserData(accessToken, email).await()
    }
}

suspend fun UserRepository.registerPushNotification(appInstanceId: String, token: String?) {
    val accessToken = loadUser()!!.token

    // A null push token is sent as an empty string, because orEmpty is applied before the body is
    // built.
    api.registerPushNotification(
        accessToken,
        RegisterPushNotificationBody(token.orEmpty(), appInstanceId)
    ).await()
}

suspend fun UserRepository.sendMagicLink(email: String, token: String?): MagicLinkResponse {
    // This call needs no access token, so it works before any user is stored.
    return api.sendMagicLink(
        MagicLinkBody(email, token.orEmpty())
    ).await()
}

/** The reconnect check of ReconnectUseCase: the session's JWT sent to the link check, whose result carries a fresh session. */
class UserApiCoroutine(private val solveViaJwt: String, private val repository: UserRepository) {
    suspend fun bindingFactoryCoroutine() = repository.checkMagicLink(solveViaJwt)
}
