/*
 * Turns any dismissal of the dialog, cancel or otherwise, into the cancel listener's onCancel
 * call.
 */
package listeners

import android.app.AlertDialog
import android.content.DialogInterface
import dialogs.DialogCancelListener

/** Tells the cancel listener when the loading dialog goes away. */
class LoadingDismissListener(
    private val cancelListener: DialogCancelListener,
    private val dialog: AlertDialog
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // The dismissed dialog passed in is not read; every dismissal leads to the same call.
        cancelListener.onCancel()
    }
}
