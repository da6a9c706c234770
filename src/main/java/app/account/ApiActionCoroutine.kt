/*
 * Suspending extensions on UserRepositoryImpl that each send one API request and await its
 * response. Most read the access token from the stored user and use `!!`, so they throw when no
 * user is stored; checkMagicLink sends no token. refreshUserToken fetches the user and replaces
 * the stored row.
 */
package app.account

import app.util2.await
import app.account.UserRepositoryImpl as UserRepository
import io.solvevia.android.data.entity.DeleteEmailAccountResponse
import io.solvevia.android.data.entity.IsReferralValid
import io.solvevia.android.data.entity.LogoutBody
import io.solvevia.android.data.entity.ReconnectCheckResponse

suspend fun UserRepository.addReferralCode(code: String): IsReferralValid {
    val accessToken = userDao.getUser()!!.token
    return api.addReferralCode(accessToken, code).await()
}

suspend fun UserRepository.checkMagicLink(magicLink: String): ReconnectCheckResponse {
    return api.checkMagicLink(magicLink).await()
}

suspend fun UserRepository.deleteAccount(confirmation: String): DeleteEmailAccountResponse {
    val accessToken = userDao.getUser()!!.token
    return api.deleteAccount(accessToken, confirmation).await()
}

suspend fun UserRepository.refreshUserToken() {
    val accessToken = loadUser()!!.token
    val networkUser = api.getUser(accessToken).await()
    // Clearing the table first leaves the fetched user as the only stored row.
    userDao.deleteAll()
    // The fetched user gets the token this request used, so the stored row keeps that token.
    networkUser.token = accessToken
    userDao.insertUser(networkUser)
}

suspend fun UserRepository.logout() {
    // When no Firebase token is stored, the logout body carries a null appInstanceId.
    val notificationToken = preferencesManager.getFirebaseToken()?.appInstanceId
    val accessToken = loadUser()!!.token

    api.logout(
        accessToken,
        LogoutBody(
            appInstanceId = notificationToken
        )
    ).await()
}
