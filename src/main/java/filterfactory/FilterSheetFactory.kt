/*
 * Builds an AttachmentFilterFragment whose order and category travel in its arguments Bundle,
 * which the fragment keeps when it is recreated.
 */
package filterfactory

import android.os.Bundle
import app.attachment.order.AttachmentFilterFragment
import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory

/** Builds the filter sheet of [category] over the current [order] (read back by OrderSheetLambda). */
object FilterSheetFactory {
    @JvmStatic
    fun create(order: AttachmentOrder, category: AttachmentOrderCategory): AttachmentFilterFragment =
        AttachmentFilterFragment().apply {
            arguments = Bundle().apply {
                // The reading side uses these same keys. Changing one here without changing it
                // there opens the sheet without that value.
                putSerializable("KEY_ORDER", order)
                putSerializable("KEY_FILTER_CATEGORY", category)
            }
        }
}
