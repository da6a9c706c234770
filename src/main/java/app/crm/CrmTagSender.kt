package app.crm

import app.authevents.AuthEventsObserver
import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.CoroutineScope
import logging.LoggerHolder
import repository.UserRepository

/**
 * The app's side of the CRM tags: each event a flow publishes on the auth events (MFA enabled, app password
 * made...) is sent to the server as a tag of the signed-in user. Without a user yet, the tag is not sent.
 */
class CrmTagSender(
    private val observer: AuthEventsObserver,
    private val api: SolveviaAPI,
    private val users: UserRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.eventsHolder.collect { event ->
            if (event == null) return@collect
            val token = users.loadUser()?.token ?: return@collect
            // A failed send is logged; the next event is still sent.
            try {
                api.sendTagAgileCRM(token, event.type.value, event.email, Unit).await()
            } catch (e: Exception) {
                LoggerHolder.logger.logError()
            }
        }
    }
}
