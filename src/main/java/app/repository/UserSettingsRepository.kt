/*
 * Two suspend calls, each of which wraps this repository's dependencies in a ComponentHolder2 and
 * runs a prepared task. updateSettings takes the user repository from the store and runs
 * SuspendTask kind 16 with the setting's name and body. updateConsents switches to the dispatcher
 * and runs ConsentSaveCoroutine with the five flags, in the order given.
 */
package app.repository

import app.auth3.NotificationChannels
import app.cleaning.ComponentHolder2
import app.consent.ConsentSaveCoroutine
import io.solvevia.android.data.entity.UserSettingsName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The user's settings: a setting sent to the server (PUT v3/users/settings, source the API, store the
 * push notification manager) or the consent flags kept on the device (source the consent service,
 * store the preferences).
 */
class UserSettingsRepository(private val source: Any?, private val store: Any?, val dispatcher: CoroutineDispatcher) {

    suspend fun updateSettings(name: UserSettingsName, body: Any) {
        // Throws ClassCastException when store is not a NotificationChannels.
        val users = (store as NotificationChannels).app.userRepository
        // SuspendTask kind 16 saves the setting and, for notifications, adds or removes the push channels.
        app.util.SuspendTask(ComponentHolder2(users, store, dispatcher, 0), name, body, null, 16).invoke(null)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun updateConsents(adjust: Boolean, ad: Boolean, adPersonalized: Boolean, adStorage: Boolean, analytics: Boolean) {
        val holder = ComponentHolder2(source, store, dispatcher, 0)
        // The coroutine object is cast to a suspend block so that withContext can run it on the
        // dispatcher; the call returns when the save finishes.
        withContext(dispatcher, ConsentSaveCoroutine(holder, adjust, ad, adPersonalized, adStorage, analytics, null)
            as suspend CoroutineScope.() -> Unit)
    }
}
