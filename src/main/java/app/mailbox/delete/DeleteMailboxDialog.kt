/*
 * Shows a confirmation popup before a mailbox is deleted and passes the user's answer back to the
 * fragment that opened it. The three lazy argument values are first read in onViewCreated, where
 * the delete type chooses the title, subtitle, image, tracking screen and layout order, and
 * showConfirmation applies them. onAttach and onDetach set and clear the listener, so a confirmed
 * delete reaches the target fragment only while this dialog is attached. Both buttons close the
 * dialog.
 */
package app.mailbox.delete

import analytics.trackScreen
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.get
import base.BaseDialogFragment
import io.solvevia.android.R
import io.solvevia.android.databinding.DialogDeleteInboxBinding
import model.DeleteMailboxType
import events.EventCategory as ScreenType
import tracking.TrackingScreen
import app.helpers.dpToPx
import app.cookies.AppVersion
import ui.highlightText
import app.helpers.AppUtils.replacePlaceholders as replacePlaceholder

/**
 * Confirmation popup for deleting a mailbox. Its arguments are the ones EmailSettingsFragment packs and
 * SettingsArgumentProvider reads: EMAIL is required, LAST_EMAIL_ACCOUNT (default false) tells whether other
 * mailboxes remain; VERSION (an AppVersion) picks the variant, the plain mailbox confirmation when absent. A confirmed delete
 * is reported to the target fragment.
 */
class DeleteMailboxDialog : BaseDialogFragment() {

    /**
     * Throws IllegalStateException when the provider yields null, so a dialog opened without an
     * address fails on first read instead of showing an incomplete subtitle.
     */
    private val emailAddress: String by lazy { SettingsArgumentProvider(this, 0).invoke() as String? ?: error("emailAddress") }
    /**
     * True when argument 1 is false; a null value fails the cast to non-null Boolean.
     */
    private val isMultipleMailboxes: Boolean by lazy { !(SettingsArgumentProvider(this, 1).invoke() as Boolean) }
    /**
     * Only the type of the AppVersion argument is kept, and it selects the branch in
     * onViewCreated.
     */
    private val deleteType: DeleteMailboxType by lazy { (SettingsArgumentProvider(this, 2).invoke() as AppVersion).type }

    /**
     * The field is public, and onAttach overwrites it each time the dialog attaches.
     */
    @JvmField var listener: DeleteMailboxListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target that is not a DeleteMailboxListener leaves this null, and the delete button
        // then only dismisses.
        listener = targetFragment as? DeleteMailboxListener
    }

    private var _binding: DialogDeleteInboxBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has bound the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_delete_inbox, container, false).let {
            _binding = DialogDeleteInboxBinding.bind(it)
            // A window feature must be requested before the window's content is set, and the
            // dialog sets that content after onCreateView returns.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            return@let binding.root
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops a late click from calling into a fragment this dialog is no
        // longer attached to.
        listener = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            // Clears the window's default background so only the inflated layout's own background
            // shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The branches differ only in their arguments. When isMultipleMailboxes is false, each one
        // uses settings_mailbox_delete_description_multiple and the settings_mailbox_delete title.
        // The _UP types pass hasDescription = true, the PROTECTION types use the _warning
        // subtitle, and the WARNING types use the warning icon.
        when (deleteType) {
            DeleteMailboxType.MAILBOX -> {
                // Both arms of the title choice name settings_mailbox_delete, so here only the
                // subtitle depends on the flag.
                showConfirmation(
                    if (isMultipleMailboxes) R.string.settings_mailbox_delete_description else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.settings_mailbox_delete else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_foxy_sad,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION,
                )
            }
            // Example: SAD_UP with isMultipleMailboxes true shows
            // delete_mailbox_confirmation_title above delete_mailbox_confirmation_subtitle, uses
            // the sad fox and reorders the layout.
            DeleteMailboxType.SAD_UP -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_foxy_sad,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_SAD_UP,
                    hasDescription = true,
                )
            }
            DeleteMailboxType.SAD_DOWN -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_foxy_sad,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_SAD_DOWN,
                )
            }
            DeleteMailboxType.WARNING_UP -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_warning_fill,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_WARNING_UP,
                    hasDescription = true,
                )
            }
            DeleteMailboxType.WARNING_DOWN -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_warning_fill,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_WARNING_DOWN,
                )
            }
            DeleteMailboxType.WARNING_DOWN_PROTECTION -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle_warning else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_warning_fill,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_WARNING_DOWN_PROTECTION,
                )
            }
            DeleteMailboxType.WARNING_UP_PROTECTION -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle_warning else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_warning_fill,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_WARNING_UP_PROTECTION,
                    hasDescription = true,
                )
            }
            DeleteMailboxType.SAD_DOWN_PROTECTION -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle_warning else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_foxy_sad,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_SAD_DOWN_PROTECTION,
                )
            }
            DeleteMailboxType.SAD_UP_PROTECTION -> {
                showConfirmation(
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_subtitle_warning else R.string.settings_mailbox_delete_description_multiple,
                    if (isMultipleMailboxes) R.string.delete_mailbox_confirmation_title else R.string.settings_mailbox_delete,
                    foxImage = R.drawable.ic_foxy_sad,
                    alert = TrackingScreen.DELETE_MAILBOX_CONFIRMATION_SAD_UP_PROTECTION,
                    hasDescription = true,
                )
            }
        }
    }

    /**
     * Runs once for each created view, so the reorder below always works on a freshly inflated
     * layout. alert is both the screen that is tracked and the value sent with a confirmed delete.
     */
    private fun showConfirmation(
        @StringRes description: Int,
        @StringRes actionableButton: Int,
        @DrawableRes foxImage: Int,
        alert: TrackingScreen,
        hasDescription: Boolean = false
    ) {
        binding.textViewTitle.text = getString(actionableButton)
        // The mailbox placeholder in the description is replaced with the address before the text
        // goes to highlightText with the blue colour.
        highlightText(
            binding.textViewSubtitle,
            replacePlaceholder(getString(description), Pair("mailbox", emailAddress)),
            R.color.blue,
            null,
        )
        binding.imageViewFox.setImageDrawable(ContextCompat.getDrawable(requireContext(), foxImage))
        if (hasDescription) {
            // Moves the second-to-last child of the dialog layout to the end
            val linearLayoutDeleteDialog = binding.linearLayoutDeleteDialog
            // Index childCount - 2 is the second-to-last child. With children [a, b, c, d] it
            // takes c, and the addView below leaves [a, b, d, c]. The layout needs at least two
            // children, or the index is out of range.
            val imageViewInsurance = linearLayoutDeleteDialog[binding.linearLayoutDeleteDialog.childCount - 2]
            binding.linearLayoutDeleteDialog.removeViewAt(binding.linearLayoutDeleteDialog.childCount - 2)
            val btnLayout = binding.linearLayoutDeleteDialog
            val layoutParams = (imageViewInsurance.layoutParams as ViewGroup.MarginLayoutParams)
            // setMargins replaces all four margins, so the XML start, end and bottom margins
            // become 0 and the top margin becomes 8dp.
            layoutParams.setMargins(0, dpToPx(8), 0, 0)
            imageViewInsurance.layoutParams = layoutParams
            btnLayout.addView(imageViewInsurance)
        } else {
            // Without the reorder, the delete button gets the 8dp top margin instead, and its
            // other margins are also set to 0.
            val lay = (binding.buttonDelete.layoutParams as ViewGroup.MarginLayoutParams)
            lay.setMargins(0, dpToPx(8), 0, 0)
            binding.buttonDelete.layoutParams = lay
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonDelete.setOnClickListener {
            // The listener receives the tracking screen that chose this variant; with no listener,
            // the click only dismisses.
            listener?.onDeleteConfirmed(alert)
            dismiss()
        }
        // Logged on every call, so a recreated view logs the popup again.
        tracker().trackScreen(ScreenType.POPUP, alert)
    }
}
