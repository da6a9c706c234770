/*
 * Renders the whole screen with Compose: onCreate installs a ComposeView whose content comes from
 * LinkedAttachmentScreen, and Content and ScreenContent pass the composer on to further calls.
 * LinkedAttachmentActivityAction builds both the attachment list and the view model lazily, so
 * neither exists until it is first read. LinkedList shows the back button above a scrolling list
 * of each attachment's name and sender.
 */
package io.solvevia.android.view.attachment.file.linked

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import files.AttachmentsViewModel
import app.attachments.UiState
import app.auth.DataViewModelFactory
import app.linked.LinkedAttachmentActivityAction
import app.linked.LinkedAttachmentScreen
import app.util.CommonUtils
import io.solvevia.android.data.entity.Attachment

/** The attachments of one mail (KEY_LINKED_ATT), opened from the attachments tab; sort and filter sheets on top. */
class LinkedAttachmentActivity : AppCompatActivity() {
    @Suppress("UNCHECKED_CAST")
    val attachments: Lazy<List<Attachment>> = lazy { LinkedAttachmentActivityAction(this, 1).invoke() as List<Attachment> }

    val viewModel: AttachmentsViewModel by lazy {
        // ViewModelProvider returns the instance already in this activity's store when there is
        // one, so the factory runs only the first time and the model survives configuration
        // changes.
        ViewModelProvider(this, LinkedAttachmentActivityAction(this, 4).invoke() as DataViewModelFactory)[AttachmentsViewModel::class.java]
    }

    /**
     * tracker is a getter, so every read goes back to CommonUtils.analytics.
     */
    val tracker: tracking.Analytics get() = CommonUtils.analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { LinkedAttachmentScreen(this@LinkedAttachmentActivity, 1).invoke(currentComposer, 0) } })
    }

    /** The theme around the sheets and the screen (LinkedAttachmentScreen mode 3). */
    fun Content(changed: Int, composer: q0.o_2) {
        LinkedAttachmentScreen(this, 3, 0).invoke(composer, changed)
    }

    /** The back button (LinkedAttachmentScreen mode 0) over the attachments' names and senders. */
    fun ScreenContent(uiState: UiState, events: Any?, composer: q0.o_2, changed: Int) {
        // Reading attachments.value here loads the list during composition the first time it is
        // used.
        val block: @Composable () -> Unit = { LinkedList(attachments.value) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (block as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun LinkedList(items: List<Attachment>) {
        Column(Modifier.fillMaxSize()) {
            Row { LinkedAttachmentScreen(this@LinkedAttachmentActivity, 0, 0).invoke(currentComposer, 0) }
            // LazyColumn composes only the rows on screen; items has no key, so each row is
            // identified by its position.
            LazyColumn {
                items(items) { item ->
                    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        androidx.compose.material3.Text(item.name)
                        androidx.compose.material3.Text(item.mailFrom)
                    }
                }
            }
        }
    }
}
