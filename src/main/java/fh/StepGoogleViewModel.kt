/*
 * Keeps the step number of the first manual Gmail flow and turns it into a State published through
 * LiveData. Changing step on its own posts nothing, so code that moves step must call updateState
 * afterwards.
 */
package fh

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The manual Gmail steps: [step] is the step the screen is at, [updateState] shows it.
 * Steps: 0 intro, 1 app password, 2 two-factor set-up, 3 app password (after two-factor),
 * 4 IMAP activation, 5 and on: the login with the password found. The intro is shown by the
 * screen itself, so the model starts at the step after it.
 */
class StepGoogleViewModel : ViewModel() {

    sealed class State {
        object Intro : State()
        data class AppPassword(val unlimitedApp: Boolean?) : State()
        object TwoFactor : State()
        object Imap : State()
        object Login : State()
        object Back : State()
    }

    /**
     * Starts at 1, so the first updateState shows AppPassword rather than Intro.
     */
    var step = 1

    val state = MutableLiveData<State>()

    /** Shows the state of the current [step]. */
    fun updateState() {
        state.value = when (step) {
            0 -> State.Intro
            // Both app-password steps post an equal AppPassword with unlimitedApp false, so
            // observers cannot tell steps 1 and 3 apart from the state.
            1, 3 -> State.AppPassword(unlimitedApp = false)
            2 -> State.TwoFactor
            4 -> State.Imap
            else -> State.Login
        }
    }
}

class StepGoogleViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StepGoogleViewModel() as T
}
