package app.attachments2

import app.attachment3.AttachmentOrderCategory

/**
 * A chip of the attachment list's sort and filter row: the category whose sheet it opens, and
 * whether that sheet is a sort (the first two) or a filter.
 */
enum class FilterItemType(@JvmField val category: AttachmentOrderCategory, val isSort: Boolean) {
    DATE(AttachmentOrderCategory.DATE, true),
    WEIGHT(AttachmentOrderCategory.WEIGHT, true),
    SENDER(AttachmentOrderCategory.SENDER, false),
    STATUS(AttachmentOrderCategory.STATUS, false),
    DOCUMENT(AttachmentOrderCategory.DOCUMENT, false),
}
