/*
 * Writes an address into one slot of a stored status pair after the analytics client has loaded,
 * keeping the other slot unchanged.
 */
package app.session

import analytics.AmplitudeClient
import app.status.StatusEvent

class StatusEventSender(private val holder: AmplitudeClient, private val address: String, private val kind: Int) {

    suspend fun send() {
        when (kind) {
            REPLACE_SECOND -> {
                // The await result is ignored here, so the second slot is replaced even when
                // loading reports false.
                holder.loaded.await()
                holder.state().store.run {
                    val first = current().first
                    update(StatusEvent(first, address), 2)
                }
            }

            else -> {
                // only updated once the holder reports it is ready
                if (holder.loaded.await()) holder.state().store.run {
                    val second = current().second
                    update(StatusEvent(address, second), 2)
                }
            }
        }
    }

    /**
     * Any kind other than 0, REPLACE_FIRST included, takes the else branch and replaces the first
     * slot.
     */
    companion object {
        const val REPLACE_SECOND = 0
        const val REPLACE_FIRST = 1
    }
}
