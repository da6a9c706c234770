package app.subscriptions2

/** The request state the subscriptions view model holds lazily; it carries nothing yet. */
class RequestState
