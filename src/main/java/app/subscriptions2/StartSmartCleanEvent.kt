package app.subscriptions2

/** Posted when the hub's smart-clean button is tapped under the senders list. */
object StartSmartCleanEvent : UiEvent()
