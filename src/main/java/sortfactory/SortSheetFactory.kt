/*
 * Creates an AttachmentSortDialog whose arguments carry the order and the category as serializable
 * values under KEY_ORDER and KEY_SORT_CATEGORY. Whatever reads them back must use the same two
 * keys, so renaming either string breaks the sheet.
 */
package sortfactory

import android.os.Bundle
import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory
import app.attachments2.AttachmentSortDialog

/** Builds the sort sheet of [category] over the current [order] (read back by AttachmentOrderArgument). */
object SortSheetFactory {
    @JvmStatic
    fun create(order: AttachmentOrder, category: AttachmentOrderCategory): AttachmentSortDialog =
        AttachmentSortDialog().apply {
            arguments = Bundle().apply {
                putSerializable("KEY_ORDER", order)
                putSerializable("KEY_SORT_CATEGORY", category)
            }
        }
}
