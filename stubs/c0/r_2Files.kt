// Stand-in body of r_2's files tab: the chip row of sorts and filters over the loaded attachments' names in a list.
package c0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.attachments.AttachmentEventHandler
import app.attachments.AttachmentFragment
import app.attachments.UpdateAttachment
import app.attachments2.AttachmentFiltersKt

object r_2Files {
    /** A chip hands its type to the tab's event handler (kind 3), which opens its sort or filter sheet. */
    @JvmStatic
    @Composable
    fun a(owner: Any?, state: Any?) {
        val viewModel = (owner as AttachmentFragment).getViewModel()
        val attachments = (state as? UpdateAttachment)?.attachments ?: emptyList()
        Column {
            AttachmentFiltersKt.SortSheetContent(AttachmentEventHandler(3, viewModel), viewModel.sortOrder.value, q0.o_2.w(currentComposer), 0)
            LazyColumn { items(attachments) { Text(it.name) } }
        }
    }
}
