/*
 * The add-inbox model keeps the typed address and its provider. It sends screen events through an
 * EventFlow that starts with IgnoredEvent. submitEmail stores the address, marks the login as
 * coming from add inbox, and launches the provider check on the given dispatcher.
 */
package app.auth.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.MultiHolder
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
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

    /**
     * What the screen shows next, every event in order: the provider's answer is followed at once by
     * [onProviderChecked]'s, and a StateFlow would keep only the last of them.
     */
    @JvmField
    val state = EventFlow()

    /**
     * Empty until an address is typed or submitted.
     */
    @JvmField
    var email: String = ""

    /** Set by the provider check from the backend's answer. */
    @JvmField
    var providerType: ProviderType = ProviderType.UNKNOWN

    /**
     * The address typed and confirmed: its provider is looked up on [dispatcher]. The connection that
     * follows is one from add inbox (KEY_IS_LOGIN_FROM_ADD_INBOX, read by the sign-in screens).
     */
    fun submitEmail(email: String) {
        this.email = email
        // Set before the check starts, so it is in place whichever screen follows.
        CommonUtils.preferences.setLoginFromAddInbox(true)
        // Each submit launches its own check and earlier ones are not cancelled, so two quick
        // submits both run.
        viewModelScope.launch(dispatcher) { ConnectProviderCoroutine(this@SettingsViewModel, email)(this) }
    }

    /** The continue button's address (InboxClickListener kind 0): it is submitted as on the keyboard's Done. */
    fun setEmail(email: String) = submitEmail(email)

    /** Once the provider is known the suggestions under the field are cleared. */
    fun onProviderChecked() {
        // An empty list clears the suggestions; the event goes through the same flow as the
        // others.
        state.value = ShowSuggestionsEvent(emptyList<Any>())
    }
}

/** The add-inbox events as a buffered flow that keeps the last one for a new collector; [value] emits. */
class EventFlow(
    private val events: MutableSharedFlow<LoginEvent> = MutableSharedFlow(replay = 1, extraBufferCapacity = 64),
) : MutableSharedFlow<LoginEvent> by events {
    init {
        // Emitted first so the replay cache is never empty and the getter's last() always has an
        // event to read.
        events.tryEmit(IgnoredEvent)
    }

    /**
     * The getter reads the latest event, whether replayed or just emitted.
     */
    var value: LoginEvent
        get() = events.replayCache.last()
        set(event) {
            // With 64 extra slots, up to 64 events can wait for slow collectors. When the buffer
            // is full, tryEmit returns false and that event is not emitted.
            events.tryEmit(event)
        }
}
