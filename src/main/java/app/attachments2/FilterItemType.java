/*
 * Pairs each chip with the AttachmentOrderCategory it opens and a sort flag, which is set only for
 * the first two chips.
 */
package app.attachments2;

import app.attachment3.AttachmentOrderCategory;

/** The chips above the files list: two sorts, then three filters, each opening its category. */
public enum FilterItemType {
    /**
     * values() returns the chips in this declared order, with weight before date, the reverse of
     * AttachmentSort's order.
     */
    SORT_WEIGHT(AttachmentOrderCategory.WEIGHT, true),
    SORT_DATE(AttachmentOrderCategory.DATE, true),
    FILTER_SENDER(AttachmentOrderCategory.SENDER, false),
    FILTER_DOCUMENT(AttachmentOrderCategory.DOCUMENT, false),
    FILTER_STATUS(AttachmentOrderCategory.STATUS, false);

    public final AttachmentOrderCategory category;
    /** A sort chip opens the sort sheet, a filter chip the filter sheet. */
    public final boolean isSort;

    FilterItemType(AttachmentOrderCategory category, boolean isSort) {
        this.category = category;
        this.isSort = isSort;
    }
}
