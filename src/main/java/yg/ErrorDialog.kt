/*
 * Builds an alert from the login_unsupported_provider string, formatted with the email argument.
 * newInstance puts the email and the cause's text into the arguments bundle, which the fragment
 * keeps across re-creation, so the dialog can be rebuilt from it.
 */
package yg

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.R

/** The email's provider is not supported: says so, with the address. */
class ErrorDialog : DialogFragment() {
    /**
     * A missing email formats as an empty string instead of failing. The OK button has no
     * listener, so it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.login_unsupported_provider, arguments?.getString(EXTRA_EMAIL).orEmpty()))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val EXTRA_EMAIL = "EMAIL"
        private const val EXTRA_CAUSE = "CAUSE"

        fun newInstance(email: String, cause: EmailProviderNotSupportedException.UnsupportedCause) = ErrorDialog().apply {
            arguments = bundleOf(EXTRA_EMAIL to email, EXTRA_CAUSE to cause.toString())
        }
    }
}
