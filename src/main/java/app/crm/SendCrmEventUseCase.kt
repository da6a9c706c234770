package app.crm

import app.authevents.AuthEvent
import app.authevents.AuthEventsObserver
import app.util.CommonUtils
import events.EventType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.solvevia.android.data.api.TagAgileCRM

/**
 * Tells the CRM of a connection step: a tag (MFA enabled, app password made...) is published on the auth events,
 * which the app sends to the server; an offer's event has no server call and goes to analytics.
 */
class SendCrmEventUseCase(private val authEventsObserver: AuthEventsObserver) {

    fun send(type: TagAgileCRM, email: String) {
        authEventsObserver.eventsHolder.value = AuthEvent(type, email)
    }

    fun execute(input: AddCrmEventUseCase.Input, observer: DisposableCompletableObserver) {
        Completable.fromAction {
            CommonUtils.analytics.trackEvent(EventType.INFO, input.offerId, input.eventId)
        }.subscribe(observer)
    }
}
