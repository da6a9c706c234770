/*
 * Builds an alert that puts the email from its arguments into the login_unsupported_provider
 * message, with a single OK button that only closes it.
 */
package io.solvevia.android.view.landing

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import io.solvevia.android.R

/** No provider was found for the address: says it can't be connected yet. */
class LandingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.login_unsupported_provider, arguments?.getString(EXTRA_EMAIL).orEmpty()))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val EXTRA_EMAIL = "EMAIL"

        // The email travels in the fragment arguments, which the framework restores when it
        // recreates the dialog.
        fun newInstance(email: String) = LandingDialogFragment().apply { arguments = bundleOf(EXTRA_EMAIL to email) }
    }
}
