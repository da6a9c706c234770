package events

/** A click a screen reports: the model that a click-tracking composable (ViewFinder.trackClick) takes with the analytics. */
interface ClickModel
