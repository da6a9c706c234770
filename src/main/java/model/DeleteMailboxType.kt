/*
 * The constants carry no data, and their declaration order fixes each one's ordinal.
 */
package model

/** Which delete-mailbox confirmation to show: the fox or warning image, and the button layout. */
enum class DeleteMailboxType {
    MAILBOX,
    SAD_UP,
    SAD_DOWN,
    WARNING_UP,
    WARNING_DOWN,
    WARNING_DOWN_PROTECTION,
    WARNING_UP_PROTECTION,
    SAD_DOWN_PROTECTION,
    SAD_UP_PROTECTION,
}
