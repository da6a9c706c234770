/*
 * Holds the add-mailbox screen's state as a StateFlow that starts at null. Events go through a
 * SharedFlow whose 16-slot buffer lets tryEmit succeed while collectors catch up.
 */
package inbox

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.StoreHolder

/** Adding a mailbox: the email to connect (consentTarget), its state and the screen's events. */
class AddInboxViewModel(@JvmField val dependencies: StoreHolder) : ViewModel() {
    @JvmField
    var consentTarget: String? = null
    @JvmField
    val state = MutableStateFlow<Any?>(null)
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
