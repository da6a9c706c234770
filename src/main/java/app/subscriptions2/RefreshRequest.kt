package app.subscriptions2

/** Asks the cards screen to reset its mode and sync the inboxes again. */
object RefreshRequest : UiEvent()
