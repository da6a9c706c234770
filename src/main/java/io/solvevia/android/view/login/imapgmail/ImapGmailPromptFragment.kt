/*
 * newInstance stores the address under KEY_EMAIL in the fragment's arguments, which the framework
 * keeps across recreation.
 */
package io.solvevia.android.view.login.imapgmail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The first page of the Gmail IMAP web flow: the prompt shown before the web page. */
class ImapGmailPromptFragment : Fragment() {
    companion object {
        fun newInstance(email: String): ImapGmailPromptFragment =
            ImapGmailPromptFragment().apply { arguments = bundleOf("KEY_EMAIL" to email) }
    }
}
