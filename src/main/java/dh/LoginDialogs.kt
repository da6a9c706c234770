/*
 * Three login dialogs, each building an AlertDialog whose two buttons call back into the host
 * activity through the dialog's own Listener interface. The listener is looked up when the dialog
 * is created. A button tap runs its callback and the dialog closes. If the host does not implement
 * the interface, the buttons only close the dialog.
 */
package dh

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.solvevia.android.R

/** The Gmail app password was refused: create one again, or go back. */
class AppPasswordErrorDialog : DialogFragment() {
    interface Listener {
        fun openStepGoogleBFromError()
        fun trackBackGmailError()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // as? gives null when the host activity is missing or is not a Listener; the ?. calls
        // below are then skipped.
        val listener = activity as? Listener
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_google_connect_error_app_password_16_car)
            .setPositiveButton(R.string.login_create_app_password) { _, _ -> listener?.openStepGoogleBFromError() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.trackBackGmailError() }
            .create()
    }
}

/** IMAP is off in the mailbox: turn it on, or cancel. */
class ImapNotSetDialog : DialogFragment() {
    interface Listener {
        fun activateImap()
        fun onCancelled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listener = activity as? Listener
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_imap_not_set)
            .setPositiveButton(R.string.login_imap_activate) { _, _ -> listener?.activateImap() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancelled() }
            .create()
    }
}

/** Google asks for an app password: whether the user trusts this device. */
class GoogleApPopupDialog : DialogFragment() {
    interface Listener {
        fun onTrustedChanged(trusted: Boolean)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listener = activity as? Listener
        // Closing with back or an outside tap calls neither button's listener, so onTrustedChanged
        // is not called at all in that case.
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_google_ap_popup)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onTrustedChanged(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onTrustedChanged(false) }
            .create()
    }
}
