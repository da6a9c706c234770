package app.crm

/** A CRM event of an offer: its id and the mailbox it is about. */
class AddCrmEventUseCase {
    data class Input(val offerId: OfferId, val eventId: String, val address: String)
}
