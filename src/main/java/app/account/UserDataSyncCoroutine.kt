/*
 * Fetches referrals, settings and stats from the API, writes each into the local database through
 * CleaningCardHolder, and returns what was fetched. Each write runs in its own transaction that
 * commits only if the insert returns normally. The other functions read agreements, feedback
 * status and an export request id without storing them.
 */
package app.account

import app.cleaning.CleaningCardHolder
import app.util2.await
import app.account.UserRepositoryImpl as UserRepository
import io.solvevia.android.data.entity.Agreements
import io.solvevia.android.data.entity.GivenFeedbackResponse
import io.solvevia.android.data.entity.Referrals
import io.solvevia.android.data.entity.Settings
import io.solvevia.android.data.entity.Stats

suspend fun UserRepository.syncReferrals(): Referrals {
    // Get referrals from API
    val accessToken = loadUser()!!.token
    val referrals = api.getReferrals(accessToken).await()

    // Store the referrals from the API in a single transaction
    val database = userDao.database
    // The network call happens before the transaction opens, so a failed request leaves the
    // database unchanged.
    database.beginTransaction()
    try {
        CleaningCardHolder.insertReferrals(userDao, referrals)
        // This is reached only if the insert did not throw; otherwise endTransaction in the
        // finally block rolls the insert back.
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }

    return referrals
}

suspend fun UserRepository.syncSettings(): Settings {
    // Get settings from API
    val accessToken = loadUser()!!.token
    val firebaseToken = preferencesManager.getFirebaseToken()
    // The app instance id is null when no Firebase token is stored.
    val settings = api.fetchUserSettings(accessToken, firebaseToken?.appInstanceId).await()

    val database = userDao.database
    database.beginTransaction()
    try {
        CleaningCardHolder.insertSettings(userDao, settings)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }

    return settings
}

suspend fun UserRepository.syncStats(): Stats {
    val accessToken = loadUser()!!.token
    val stats = api.getUserStats(accessToken).await()

    val database = userDao.database
    database.beginTransaction()
    try {
        CleaningCardHolder.insertStats(userDao, stats)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }

    return stats
}

suspend fun UserRepository.getAgreements(): Agreements {
    // This reads the token from preferences, not from the stored user, and throws if it is null.
    val accessToken = preferencesManager.accessToken!!
    return api.getAgreementsDateLastSeen(accessToken).await()
}

suspend fun UserRepository.getFeedbackGiven(): GivenFeedbackResponse {
    val accessToken = loadUser()!!.token

    // The platform and app version are sent as fixed strings.
    return api.getHasUserGivenFeedback(
        accessToken,
        "android",
        "3.30.29-1193"
    ).await()
}

suspend fun UserRepository.requestUserDataId(): String {
    val accessToken = loadUser()!!.token
    // Only the request id is kept from the response.
    return api.requestUserData(accessToken).await().requestId
}
