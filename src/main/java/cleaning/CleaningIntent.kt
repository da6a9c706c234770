/*
 * CleaningViewModel.handle must cover every subclass, so a new intent needs a branch there.
 */
package cleaning

/** What the user asks of the cleaning screen; the view model answers each with the states it leads to. */
sealed class CleaningIntent {
    object Refresh : CleaningIntent()
    object EnableNotifications : CleaningIntent()
}
