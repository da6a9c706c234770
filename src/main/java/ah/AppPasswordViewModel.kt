/*
 * Loads a provider's automated steps on Dispatchers.IO. Back on the caller's context, it posts
 * them to state when the flow-auto setting is on; a failed or empty load leaves state untouched.
 * sendTag launches in viewModelScope, so it is cancelled when the view model is cleared.
 */
package ah

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fg.Analytics
import io.solvevia.android.data.api.TagAgileCRM
import io.solvevia.android.data.entity.AppPasswordFlowAuto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import providers.ProviderType

/** The app-password web screen's state: a popup to show or the automated flow to run. */
class AppPasswordViewModel(val repository: AppPasswordRepository) : ViewModel() {

    sealed class UiState {
        data class Popup(val popup: Analytics.Event.LoginFlow) : UiState()
        data class FlowAuto(val flowAuto: AppPasswordFlowAuto) : UiState()
    }

    /**
     * state is assigned through value, so loadProviderSetup must be called from a coroutine on the
     * main thread.
     */
    val state = MutableLiveData<UiState>()

    /** Tells the CRM of the step; a failed call is dropped. */
    fun sendTag(tag: TagAgileCRM, email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { repository.sendTag(tag, email) }
        }
    }

    /** Loads the provider's automated steps and, when the setting allows it, starts them. */
    suspend fun loadProviderSetup(provider: ProviderType) {
        val flowAuto = withContext(Dispatchers.IO) {
            // A network failure and a missing body both become null, and null skips the post
            // below.
            runCatching { repository.loadFlowAuto(provider) }.getOrNull()
        }
        if (flowAuto != null && repository.config().isEnabled()) {
            state.value = UiState.FlowAuto(flowAuto)
        }
    }
}
