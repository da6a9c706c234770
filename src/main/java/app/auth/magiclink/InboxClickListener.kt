/*
 * Handles the check-inbox screen's clicks: each branch reads the provider data the screen was
 * opened with and acts on it.
 */
package app.auth.magiclink

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import io.solvevia.android.domain.model.UserProviderData
import rd.AppUtils
import ui.FoxConnectProvider

/** The check-inbox screen's clicks by kind: 0 sends the link again, 1 opens the mail app, 2 connects the mailbox instead. */
class InboxClickListener(private val fragment: MagicLinkCheckInboxFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Read on every click, whatever the kind. The screen must carry USER_PROVIDER_DATA, or the
        // cast throws.
        val providerData = fragment.requireArguments().getSerializable("USER_PROVIDER_DATA") as UserProviderData
        when (kind) {
            0 -> {
                // The binding must exist, which holds while the view is shown. Hiding the button
                // and showing the progress blocks a second tap.
                val binding = fragment.binding!!
                (binding.buttonResend as TextView).visibility = View.GONE
                (binding.progressSended as ProgressBar).visibility = View.VISIBLE
                fragment.presenter.sendMagicLinkRequest(providerData.email)
                // The countdown starts straight after the request is asked for.
                fragment.showResendCountdown()
            }
            1 -> AppUtils.openEmailApp(fragment.requireActivity())
            else -> FoxConnectProvider.getFoxConnectManager().launchAuthActivity(providerData.provider, providerData.email, null)
        }
    }
}
