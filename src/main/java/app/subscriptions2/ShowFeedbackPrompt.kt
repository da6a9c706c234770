package app.subscriptions2

/** Enough newsletters treated and no feedback given yet: the screen asks for feedback. */
object ShowFeedbackPrompt : UiEvent()
