/*
 * Nine variants of the mailbox-deletion confirmation, each value being its constant name in
 * lowercase. They combine sad or warning with up or down, with and without protection, plus the
 * plain one. The value, not the constant name, is what gets sent.
 */
package tracking

/** Popups tracked as screens, under the names they are sent with. */
enum class TrackingScreen(override val value: String) : EventCategory {
    DELETE_MAILBOX_CONFIRMATION("delete_mailbox_confirmation"),
    DELETE_MAILBOX_CONFIRMATION_SAD_UP("delete_mailbox_confirmation_sad_up"),
    DELETE_MAILBOX_CONFIRMATION_SAD_DOWN("delete_mailbox_confirmation_sad_down"),
    DELETE_MAILBOX_CONFIRMATION_WARNING_UP("delete_mailbox_confirmation_warning_up"),
    DELETE_MAILBOX_CONFIRMATION_WARNING_DOWN("delete_mailbox_confirmation_warning_down"),
    DELETE_MAILBOX_CONFIRMATION_WARNING_DOWN_PROTECTION("delete_mailbox_confirmation_warning_down_protection"),
    DELETE_MAILBOX_CONFIRMATION_WARNING_UP_PROTECTION("delete_mailbox_confirmation_warning_up_protection"),
    DELETE_MAILBOX_CONFIRMATION_SAD_DOWN_PROTECTION("delete_mailbox_confirmation_sad_down_protection"),
    DELETE_MAILBOX_CONFIRMATION_SAD_UP_PROTECTION("delete_mailbox_confirmation_sad_up_protection"),
}
