/*
 * Shows a one-button alert whose message is the text form of the KEY_SORT argument, and OK only
 * closes it.
 */
package sorting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import io.solvevia.android.R

/** The sort choice of the senders list; KEY_SORT is the current order. */
class SortDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cleaning_sort_title)
            .setMessage(requireArguments().getSerializable("KEY_SORT")?.toString())
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
