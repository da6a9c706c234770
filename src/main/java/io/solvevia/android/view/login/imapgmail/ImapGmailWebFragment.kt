/*
 * newInstance stores the address and the automatic and forced flags in the arguments under
 * KEY_EMAIL, KEY_AUTO and KEY_FORCED, which survive recreation.
 */
package io.solvevia.android.view.login.imapgmail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The Gmail settings page of the IMAP web flow, automatic or manual. */
class ImapGmailWebFragment : Fragment() {
    companion object {
        fun newInstance(email: String, auto: Boolean, forced: Boolean): ImapGmailWebFragment =
            ImapGmailWebFragment().apply { arguments = bundleOf("KEY_EMAIL" to email, "KEY_AUTO" to auto, "KEY_FORCED" to forced) }
    }
}
