/*
 * A single callback, which receives the TrackingScreen when deletion is confirmed.
 */
package app.mailbox.delete

import tracking.TrackingScreen

/** A screen that deletes the mailbox once DeleteMailboxDialog is confirmed. */
interface DeleteMailboxListener {
    fun onDeleteConfirmed(screen: TrackingScreen)
}
