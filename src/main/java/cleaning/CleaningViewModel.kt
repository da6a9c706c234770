/*
 * Holds the cleaning screen's LiveData state and notification flag, and maps each intent to a list
 * of states.
 */
package cleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The cleaning screen's state: it turns intents into [CleaningState]s. */
class CleaningViewModel : ViewModel() {

    @JvmField
    val state = MutableLiveData<CleaningState>()

    @JvmField
    var notificationsEnabled = false

    /** The user allowed notifications: the prompt and its badge go away. */
    fun enableNotifications() {
        notificationsEnabled = true
        state.value = BadgeVisibility(false)
    }

    /** The states one intent leads to, in order. */
    fun handle(intent: CleaningIntent): List<CleaningState> = when (intent) {
        CleaningIntent.Refresh -> listOf(NewSendersReset, ResetAnimation)
        CleaningIntent.EnableNotifications -> {
            // enableNotifications already sets state; the returned list repeats
            // BadgeVisibility(false) for a caller that emits it, as LaunchBlock does.
            enableNotifications()
            listOf(BadgeVisibility(false))
        }
    }
}
