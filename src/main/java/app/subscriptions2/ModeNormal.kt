package app.subscriptions2

/** The list's normal mode: posted to the view model's load trigger when the cards screen starts. */
object ModeNormal : UiEvent()
