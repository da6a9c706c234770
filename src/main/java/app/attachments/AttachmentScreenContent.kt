package app.attachments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import io.solvevia.android.view.attachment.file.linked.LinkedAttachmentActivity
import app.attachments.AttachmentViewModel.UiStateExternal.ShowLinkedAttachment
import app.resource.AnalyticsUtils
import app.theme.renderContent

/**
 * Mode 0 draws the screen from the view model flows; any other mode wraps mode 0 in renderContent.
 */
class AttachmentScreenContent(
    private val fragment: AttachmentFragment,
    private val mode: Int,
) {

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.apply {
                    // remember keeps the same flow across recompositions so collectAsState does
                    // not resubscribe each time.
                    val userEvent by remember { viewModel.userEvents }.collectAsState()
                    val attachmentsState by remember { viewModel.attachmentsState }.collectAsState()
                    val demandsState by remember { viewModel.demandsState }.collectAsState()
                    val uiStateExternal by remember { viewModel.uiStateExternal }.collectAsState()
                    val attachmentCountState by remember { viewModel.attachmentCountState }.collectAsState()
                    val actionsState by remember { viewModel.actionsState }.collectAsState()

                    // Called on every recomposition with the latest user event.
                    handleUiEvent(userEvent)

                    Content(
                        viewModel.callbacks,
                        attachmentsState,
                        demandsState,
                        viewModel.demandCallbacks,
                        attachmentCountState,
                        actionsState
                    )

                    if (uiStateExternal is ShowLinkedAttachment) {
                        val linkedState = uiStateExternal as ShowLinkedAttachment
                        // Set to Shown before starting the activity so the next recomposition does
                        // not open it again; with no activity the state is still reset and nothing
                        // opens.
                        viewModel.linkedAttachmentsFlow.value = ShowLinkedAttachment.Shown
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
                renderContent(false) {
                    AttachmentScreenContent(fragment, 0)()
                }
            }
        }
    }
}
