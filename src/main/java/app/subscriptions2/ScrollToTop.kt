package app.subscriptions2

/** Asks the cards screen to go back one card in the stack. */
object ScrollToTop : UiEvent()
