/*
 * Defines the two dialog events and the holder passed to the info dialog. The dialog closes by
 * writing to userState and hides its parts through the three flags.
 */
package app.attachments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.solvevia.android.data.entity.AttachmentDemand
import kotlinx.coroutines.flow.MutableStateFlow

/** An information dialog of the attachment tab: its [title], [message] and the label of its one button, [action]. */
class InfoDialog(@JvmField val title: String, @JvmField val message: String, @JvmField val action: String) : AttachmentEvent()

/** The preview of a zip demand, [attachment] (drawn only once it has a download link). */
class PreviewDialog(@JvmField val attachment: AttachmentDemand) : AttachmentEvent()

/**
 * What the tab's dialogs read: [userState] is the tab's dialog flow (a dialog closes by setting it back to
 * ProcessedState); [headerState], [bodyState] and [footerState] say whether the info dialog shows its title, its
 * message and its button.
 */
class DialogStates(@JvmField val userState: MutableStateFlow<AttachmentEvent>) {
    /**
     * All three flags start true, so a new holder shows the title, message and button. Because
     * they are Compose state, changing one recomposes whatever reads it.
     */
    @JvmField val headerState: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val bodyState: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val footerState: MutableState<Boolean> = mutableStateOf(true)
}
