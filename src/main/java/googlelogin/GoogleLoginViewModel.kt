/*
 * Drives the second manual Gmail flow from one integer. next and success move step forward by one,
 * failure jumps between steps 2 and 3. Each of them calls updateState, so the new State reaches
 * stateLiveData observers.
 */
package googlelogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The manual Gmail steps, second version: [step] is the step the screen is at, [updateState] shows it.
 * Steps: 0 intro, 1 app-password redirect, 2 app password, 3 two-factor set-up, 4 app password
 * (after two-factor), 5 IMAP activation, 6 and on: the login with the password found.
 */
class GoogleLoginViewModel : ViewModel() {

    sealed class State {
        object Intro : State()
        object AppPasswordRedirect : State()
        data class AppPassword(val showCopyLoader: Boolean?) : State()
        object Tfa : State()
        object Imap : State()
        object Login : State()
        object Back : State()
    }

    /**
     * Starts at 0, so the first updateState shows Intro.
     */
    var step = 0

    val stateLiveData = MutableLiveData<State>()

    /** Shows the state of the current [step]. */
    fun updateState() {
        stateLiveData.value = when (step) {
            0 -> State.Intro
            1 -> State.AppPasswordRedirect
            // Both app-password steps ask for the copy loader.
            2, 4 -> State.AppPassword(showCopyLoader = true)
            3 -> State.Tfa
            5 -> State.Imap
            else -> State.Login
        }
    }

    /** The current step is done: on to the next one. */
    fun next() {
        // There is no upper bound: every step past 5 shows Login.
        step++
        updateState()
    }

    /** The step worked for the user: on to the next one. */
    fun success() = next()

    /** The step did not work: an app password step leads to the two-factor set-up, that one back to the app password. */
    fun failure() {
        // Only step 3 goes to 2; every other step, including 0, 1 and 5, goes to 3. For example,
        // failing at 4 returns to 3, and failing there leads to 2.
        step = if (step == 3) 2 else 3
        updateState()
    }
}

class GoogleViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GoogleLoginViewModel() as T
}
