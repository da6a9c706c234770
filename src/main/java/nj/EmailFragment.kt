/*
 * Creates the tutorial fragment with its provider and email stored as arguments.
 */
package nj

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The provider tutorial's page for login variant "C", shown without the host's toolbar. */
class EmailFragment : Fragment() {
    companion object {
        /**
         * Arguments set here come back after the fragment is recreated, and a null provider is
         * stored as null.
         */
        fun newInstance(provider: String?, email: String): EmailFragment =
            EmailFragment().apply { arguments = bundleOf("PROVIDER" to provider, "EMAIL" to email) }
    }
}
