/*
 * Host callbacks for the sort sheet: it was dismissed, or a sort was chosen.
 */
package app.attachments2;

public interface SortSheetListener {
    void onDismiss();

    void onSortSelected(AttachmentSort attachmentSort);
}
