/*
 * Inflates the app-password steps and writes the provider name from the arguments into the title.
 * The open-tutorial button is shown only when the host activity implements Listener. newInstance
 * packs the provider, email, add-inbox flag and tutorial state into the arguments, and only
 * KEY_PROVIDER is read here.
 */
package io.solvevia.android.view.login.apppassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import io.solvevia.android.R
import textformat.fillPlaceholder

/**
 * The app-password help: the steps to create one at the provider. Shown in the tutorial screen's
 * container, or as a dialog over the web flow (added without a container), whose [Listener] then
 * opens the full tutorial.
 */
open class AppPasswordFragment : DialogFragment() {

    interface Listener {
        fun openTutorial()
    }

    enum class ViewType { APWD, IMAP }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_app_password_tuto, container, false)
        // With no arguments or no PROVIDER entry, fillPlaceholder receives null as the
        // provider_name value.
        view.findViewById<TextView>(R.id.textViewTutoTitle)!!.text = getString(R.string.app_password_tuto_title)
            .fillPlaceholder("provider_name" to arguments?.getString(KEY_PROVIDER))
        // Checked on every view creation, so the button's visibility follows whichever activity
        // hosts the fragment at that time.
        val listener = activity as? Listener
        view.findViewById<MaterialButton>(R.id.buttonOpenTutorial)!!.apply {
            isVisible = listener != null
            setOnClickListener {
                // Dismissing first removes this help, whether it is shown as a dialog or in a
                // container. The state-loss variant avoids an exception when the host's state is
                // already saved.
                dismissAllowingStateLoss()
                listener?.openTutorial()
            }
        }
        return view
    }

    companion object {
        const val KEY_PROVIDER = "PROVIDER"

        fun newInstance(providerName: String, email: String, addInbox: Boolean, tutoDone: Boolean?) =
            AppPasswordFragment().apply {
                // tutoDone may be null; bundleOf then stores a null value under TUTO_DONE.
                arguments = bundleOf(
                    KEY_PROVIDER to providerName,
                    "EMAIL" to email,
                    "ADD_INBOX" to addInbox,
                    "TUTO_DONE" to tutoDone
                )
            }
    }
}
