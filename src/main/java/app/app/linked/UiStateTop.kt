package app.linked

import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory

/** The sheet the linked attachments screen shows on top of its list. */
sealed class UiStateTop

/** No sheet. */
object NoBottomSheet : UiStateTop()

/** The filter sheet of [category] over [order]. */
data class ShowFilterBottomSheet(val order: AttachmentOrder, val category: AttachmentOrderCategory) : UiStateTop()

/** The sort sheet of [category] over [order]. */
data class ShowSortBottomSheet(val order: AttachmentOrder, val category: AttachmentOrderCategory) : UiStateTop()
