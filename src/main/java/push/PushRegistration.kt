/*
 * On the injected dispatcher, register reads the stored push token, then sends its fcmToken and
 * appInstanceId with the access token through the user repository's API and suspends until the
 * call completes.
 */
package push

import android.content.Context
import app.account.UserRepositoryImpl
import app.auth3.AuthPreferences
import app.util2.CallAwaiter
import io.solvevia.android.data.entity.RegisterPushNotificationBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Registers this device's push token with the server; throws when no token is stored yet. */
class PushRegistration(
    val context: Context,
    val preferences: AuthPreferences,
    val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun register() = withContext(dispatcher) {
        val token = checkNotNull(preferences.firebaseToken) { "no push token" }
        // The cast means any other UserRepository implementation throws ClassCastException here.
        val api = (userRepository as UserRepositoryImpl).api
        CallAwaiter.await(
            api.registerPushNotification(preferences.accessToken, RegisterPushNotificationBody(token.fcmToken, token.appInstanceId))
        )
    }
}
