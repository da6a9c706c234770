package app.subscriptions2

/** The treated count reached a rating threshold: the screen asks for a store rating. */
object ShowRatingPrompt : UiEvent()
