package app.auth.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.MultiHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import providers.ProviderType

/**
 * The add-inbox view model: the typed address, its provider and the screen state. [services] is
 * the kind-17 holder InboxLazyProvider builds: owner the AuthRepository, state the UserRepository.
 */
class SettingsViewModel(
    @JvmField val services: MultiHolder,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow<LoginEvent>(IgnoredEvent)

    @JvmField
    var email: String = ""

    /** Set by the provider check from the backend's answer. */
    @JvmField
    var providerType: ProviderType = ProviderType.UNKNOWN

    /** The address typed and confirmed: its provider is looked up on [dispatcher]. */
    fun submitEmail(email: String) {
        this.email = email
        viewModelScope.launch(dispatcher) { ConnectProviderCoroutine(this@SettingsViewModel, email)(this) }
    }

    /** The continue button's address (InboxClickListener kind 0): it is submitted as on the keyboard's Done. */
    fun setEmail(email: String) = submitEmail(email)

    /** Once the provider is known the suggestions under the field are cleared. */
    fun onProviderChecked() {
        state.value = ShowSuggestionsEvent(emptyList<Any>())
    }
}
