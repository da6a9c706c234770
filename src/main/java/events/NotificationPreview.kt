/*
 * A single-constant enum; it carries no sent name.
 */
package events

/** The notification banner previews the cleaning hub can show. */
enum class NotificationPreview {
    PREVIEW_NEW_NOTIFICATION
}
