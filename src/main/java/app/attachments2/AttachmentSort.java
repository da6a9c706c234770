/*
 * Plain constants: ordinal() follows declaration order, from 0 for date ascending up to 3 for
 * weight descending.
 */
package app.attachments2;

/**
 * The four sorts of the attachment list: by date or by weight (size), ascending or descending.
 * The order matters: FilterItem maps ordinals 0-1 to the date chip and 2-3 to the weight chip.
 */
public enum AttachmentSort {
    SORT_BY_DATE_ASC,
    SORT_BY_DATE_DESC,
    SORT_BY_WEIGHT_ASC,
    SORT_BY_WEIGHT_DESC
}
