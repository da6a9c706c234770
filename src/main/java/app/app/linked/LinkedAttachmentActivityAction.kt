/*
 * Performs one of five fixed operations on a LinkedAttachmentActivity, picked by mode on each
 * invoke: finish it, read its linked attachment list, or return its view-model store, creation
 * extras or a DataViewModelFactory.
 */
package app.linked

import app.auth.DataViewModelFactory
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.view.attachment.file.linked.LinkedAttachmentActivity

class LinkedAttachmentActivityAction(
  @JvmField val activity: LinkedAttachmentActivity,
  @JvmField val mode: Int
) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (mode) {
    0 -> activity.finish()
    1 -> activity.intent?.extras?.getSerializable("KEY_LINKED_ATT") as List<Attachment>
    2 -> activity.viewModelStore
    3 -> activity.defaultViewModelCreationExtras
    else -> DataViewModelFactory(activity.attachments.value)
  }
}
