/*
 * Draws the attachments screen in Compose for a fragment. In mode 0 it reads six view model flows
 * as state, draws the dialog layer and then the main content from them, and opens
 * LinkedAttachmentActivity when the external UI state is ShowLinkedAttachment. Any other mode
 * wraps a mode-0 instance and hands it to renderContent, so both modes end up drawing the same
 * screen.
 */
package app.attachments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import io.solvevia.android.view.attachment.file.linked.LinkedAttachmentActivity
import androidx.compose.runtime.currentComposer
import app.resource.AnalyticsUtils
import ui.theme.ThemeKt.renderContent

class AttachmentScreenContent(
    private val fragment: AttachmentFragment,
    private val mode: Int,
) {

    /** The screen as the composable lambda (a Function2 of composer and flags) that ComposeView.setContent takes. */
    val content: @Composable () -> Unit
        get() = { this() }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.apply {
                    // remember with no key keeps the first flow object it gets for as long as this
                    // call stays in the composition, and collectAsState recomposes on each new
                    // value.
                    val userEvent by remember { getViewModel().userEvents }.collectAsState()
                    val attachmentsState by remember { getViewModel().attachmentsState }.collectAsState()
                    val demandsState by remember { getViewModel().demandsState }.collectAsState()
                    val uiStateExternal by remember { getViewModel().uiStateExternal }.collectAsState()
                    val attachmentCountState by remember { getViewModel().attachmentCountState }.collectAsState()
                    val actionsState by remember { getViewModel().actionsState }.collectAsState()

                    // The dialog layer is composed before the main content, from the latest user
                    // event.
                    AttachmentFragment.DialogContent(this, userEvent, q0.o_2.w(currentComposer), 0)

                    Content(
                        getViewModel().callbacks,
                        attachmentsState,
                        demandsState,
                        getViewModel().demandCallbacks,
                        attachmentCountState,
                        actionsState,
                        q0.o_2.w(currentComposer), 0
                    )

                    // This check runs during composition, so it runs on every recomposition that
                    // still sees ShowLinkedAttachment.
                    if (uiStateExternal is ShowLinkedAttachment) {
                        val linkedState = uiStateExternal as ShowLinkedAttachment
                        getViewModel().linkedAttachmentsFlow.value = LinkedAttachmentShown
                        // With no attached activity nothing is launched, although
                        // linkedAttachmentsFlow has already been set to LinkedAttachmentShown.
                        activity?.also { act ->
                            val intent = AnalyticsUtils.intentWithExtras(
                                act,
                                LinkedAttachmentActivity::class.java,
                                arrayOf(
                                    "KEY_LINKED_ATT" to linkedState.linkedAttachments
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                // Builds a mode-0 instance, so a non-zero mode draws the same screen inside
                // renderContent.
                val content: @Composable () -> Unit = { AttachmentScreenContent(fragment, 0)() }
                @Suppress("CAST_NEVER_SUCCEEDS")
                renderContent(false, content as Function2<*, *, *>, currentComposer, 0)
            }
        }
    }
}
