package app.demo

/** The demo's display mode once the list is shown (published on SubscriptionsViewModel.displayMode). */
object ListModeSelected
