package app.subscriptions2

/** Asks the cards screen to open the cards tutorial (and mark it seen). */
object ShowTutorial : UiEvent()
