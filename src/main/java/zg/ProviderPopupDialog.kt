/*
 * Shows the fixed login_provider_popup message with an OK button that only dismisses the dialog.
 * It takes no arguments, so the text is the same for every provider.
 */
package zg

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.solvevia.android.R

/** Tells that this provider needs its own sign-in steps. */
class ProviderPopupDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_provider_popup)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
