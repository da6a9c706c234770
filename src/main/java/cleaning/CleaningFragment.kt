/*
 * Fragment side of the cleaning screen. It exposes its view model, analytics and banner to the
 * state renderers, hides the banner between states, and toggles the content views by a bit mask.
 * It also runs the notification permission request: the launcher is registered as a field, and a
 * granted answer goes to the view model, which posts a hidden badge.
 */
package cleaning

import android.app.AlertDialog
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.solvevia.android.App
import io.solvevia.android.R
import tracking.Analytics

/**
 * The cleaning screen that renders [CleaningState]s (StateCollector kind 15); the host sets
 * [binding] and [banner] over its views.
 */
open class CleaningFragment : Fragment() {

    @JvmField
    var binding: CleaningBinding? = null

    @JvmField
    var banner: CleaningBannerBinding? = null

    /** Set once the new-senders layout is shown, cleared by [NewSendersReset]. */
    @JvmField
    var newSendersShown = false

    /** Connects a mailbox again through the auth flow of its provider. */
    @JvmField
    var accountConnector: AccountConnector = AccountConnector { _, _ -> }

    /**
     * Registering during field initialisation happens before the fragment is created, which
     * registerForActivityResult requires. A denial does nothing.
     */
    @JvmField
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewModel().enableNotifications()
        }

    /**
     * ViewModelProvider over this fragment returns the same instance on every call, so callers may
     * call it freely.
     */
    fun viewModel(): CleaningViewModel = ViewModelProvider(this)[CleaningViewModel::class.java]

    fun tracker(): Analytics = (requireActivity().application as App).analyticsManager

    fun bannerBinding(): CleaningBannerBinding? = banner

    /** Hides the banner and takes its click listeners away, before a state sets it again. */
    fun resetBanner() {
        // Does nothing until the host sets banner.
        val banner = banner ?: return
        banner.bannerView.setOnClickListener(null)
        banner.bannerView.visibility = View.GONE
    }

    /** Explains why notifications help, then asks for the permission. */
    fun showNotificationPrompt() {
        // Cancel only closes the dialog; only OK launches the system permission request.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.cleaning_notification_prompt)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Connects the mailbox of an email with a provider. */
    fun interface AccountConnector {
        fun connect(provider: String, email: String)
    }

    companion object {
        /**
         * Shows the content views whose bit is set in [visibleViews] (headline 1, subtitle 2,
         * animation 4, feature 8, action 16, second action 32, third action 64) and hides the others.
         */
        @JvmStatic
        fun showLayout(fragment: CleaningFragment, visibleViews: Int) {
            // Returns with no change while the host has not set binding. switchView, cardView and
            // leadingView are never touched.
            val content = fragment.binding?.content ?: return
            val views = listOf(
                content.headlineView, content.subtitleView, content.animationView, content.featureView,
                content.actionView, content.secondaryActionView, content.tertiaryActionView,
            )
            // The list position is the bit: visibleViews 5 (1 + 4) shows headline and animation
            // and hides the other five.
            views.forEachIndexed { bit, view ->
                view.visibility = if (visibleViews and (1 shl bit) != 0) View.VISIBLE else View.GONE
            }
        }
    }
}
