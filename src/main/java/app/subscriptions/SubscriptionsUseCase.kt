package app.subscriptions

/** The subscriptions of the user's mailboxes, over the mail (subscription) repository. */
class SubscriptionsUseCase(val mailRepository: Any?)
