/*
 * Builds a one-button alert whose message is the KEY_EMAIL argument.
 */
package cleaning

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Shows the email address given as KEY_EMAIL. */
class EmailDialogFragment : DialogFragment() {

    /**
     * requireArguments throws when no arguments were set, while a missing key only leaves the
     * message null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString("KEY_EMAIL"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
