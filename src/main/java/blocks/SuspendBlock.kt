/*
 * Registers this install's stored push token with the backend for the signed-in user. Its inputs
 * come out of a StateHolder: preferences from secondary, the user store from cache and the API
 * from primary's application context. The token is read first, so with no token the user is never
 * loaded, and either one missing ends the block without a call.
 */
package blocks

import app.auth3.AuthPreferences
import app.data.StateHolder
import app.util2.await
import io.solvevia.android.App
import io.solvevia.android.data.entity.RegisterPushNotificationBody
import kotlinx.coroutines.CoroutineScope
import repository.UserRepository
import kotlin.coroutines.Continuation

/**
 * Suspend block of a StateHolder, picked by kind. Kind 14 (the holder's kind 5: context, preferences,
 * users, dispatcher) registers the FCM token stored for this install with the backend, for the
 * signed-in user; with no stored token or no user it does nothing.
 */
class SuspendBlock(
    private val holder: StateHolder,
    private val extra: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firebaseToken = (holder.secondary as AuthPreferences).firebaseToken ?: return
        val user = (holder.cache as UserRepository).loadUser() ?: return
        val api = ((holder.primary as android.content.Context).applicationContext as App).solveviaAPI
        // The body pairs fcmToken with appInstanceId; the call's result goes through await() and
        // its value is dropped.
        api.registerPushNotification(user.token, RegisterPushNotificationBody(firebaseToken.fcmToken, firebaseToken.appInstanceId)).await()
    }
}
