// Stand-in for the Amplitude SDK client (not served here): the parts the storage migration and the identity update read.
package analytics

import android.content.Context
import app.status.StatusEvent
import kotlinx.coroutines.CompletableDeferred

class AmplitudeClient(val configuration: Configuration, val logger: Any?, val storage: Storage, val identifyInterceptStorage: Storage) {
    class Configuration(val context: Context, val instanceName: String)

    class Storage(val prefix: String)

    /** Completed with true once the client is built (at once here). */
    val loaded = CompletableDeferred(true)

    private val state = State()

    fun state(): State = state

    class State {
        val store = IdentityStore()
    }

    /** Keeps the current identity (user id, device id); records each update. */
    class IdentityStore {
        private var identity = StatusEvent(null, null)

        fun current(): StatusEvent = identity

        fun update(identity: StatusEvent, updateType: Int) {
            this.identity = identity
        }
    }
}
