/*
 * Enumerates the attachment filters that AttachmentOrderCategory builds its options from.
 */
package app.attachment.order;

/**
 * Filter kinds of the attachment list. The order matters: 0-1 status, 2-5 file type, 6 sender,
 * 7 none (AttachmentFragment.onSelected and FilterItem switch on the ordinal).
 */
public enum FilterType {
    FILTER_DOWNLOADED,
    FILTER_NOT_DOWNLOADED,
    FILTER_BY_IMAGE,
    FILTER_BY_VIDEO,
    FILTER_BY_DOCUMENT,
    FILTER_BY_OTHER,
    /**
     * Used with no extension list, unlike the image, video and document filters.
     */
    FILTER_BY_SENDER,
    FILTER_NONE
}
