package app.subscriptions2

/** The cards tutorial is due: the cards screen marks it seen and opens it. */
object ShowTutorial : UiEvent()
