package app.attachments2

import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory

/**
 * Reads the sort category (0) or the current order (any other value) from the fragment's arguments.
 */
class AttachmentOrderArgument(
    private val fragment: AttachmentSortDialog,
    private val arg: Int
) : Function0<Any> {

    /**
     * A missing bundle or key gives null, which the non-null cast rejects with an exception.
     */
    override fun invoke(): Any = when (arg) {
        0 -> fragment.arguments?.getSerializable("KEY_SORT_CATEGORY") as AttachmentOrderCategory
        else -> fragment.arguments?.getSerializable("KEY_ORDER") as AttachmentOrder
    }
}
