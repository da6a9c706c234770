package app.subscriptions2

/** The list's loading state, posted to the load trigger before a fetch starts. */
object ListLoading : SubscriptionsState()
