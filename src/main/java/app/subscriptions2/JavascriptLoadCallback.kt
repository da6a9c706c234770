package app.subscriptions2

/** Posted once the search query has changed: the list shows loading and fetches again. */
object JavascriptLoadCallback : UiEvent()
