package app.subscriptions2

/** Posted when the list's multi-selection is to be dropped. */
object SelectionCleared : UiEvent()
