/*
 * Builds the leave-app-password-flow confirmation as an AlertDialog and keeps the showing instance
 * in a companion field for getFragment.
 */
package io.solvevia.android.view.login.apppassword

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.solvevia.android.R

/** Asks whether to leave the app-password web flow and go back to the login; the host hears it as [LoginBackListener]. */
class AppPasswordDialogFragment : DialogFragment() {

    interface LoginBackListener {
        fun onLoginBack()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = this
        // Yes reaches the host only if the activity implements LoginBackListener; No just
        // dismisses.
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.app_password_dialog_back_message)
            .setPositiveButton(R.string.app_password_dialog_back_yes) { _, _ -> (activity as? LoginBackListener)?.onLoginBack() }
            .setNegativeButton(R.string.app_password_dialog_back_no, null)
            .create()
    }

    override fun onDestroy() {
        // Cleared only if the field still points to this instance, so a newer dialog created
        // meanwhile stays reachable.
        if (shown === this) shown = null
        super.onDestroy()
    }

    companion object {
        private var shown: AppPasswordDialogFragment? = null

        /** The dialog being shown, if any. */
        fun getFragment(): DialogFragment? = shown
    }
}
