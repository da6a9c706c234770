// Stand-in body of r_2's files tab: the loaded attachments' names in a list.
package c0

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.attachments.UpdateAttachment

object r_2Files {
    @JvmStatic
    @Composable
    fun a(state: Any?) {
        val attachments = (state as? UpdateAttachment)?.attachments ?: emptyList()
        LazyColumn { items(attachments) { Text(it.name) } }
    }
}
