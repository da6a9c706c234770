/*
 * Declares the state types the attachments screen passes around, each family under its own
 * abstract base: AttachmentEvent for one-shot dialog requests, UiState (through
 * AttachmentsUiState) for the files list, UiStateDownload for the downloads tab, SnackbarState
 * with AttachmentAction for messages, and DownloadState for following a zip. Cases without data
 * are objects, so only one instance exists and identity checks suffice. Cases with data are data
 * classes compared by value; for example, Loading(0.5) equals another Loading(0.5). UiEvents and
 * UiEventsDownload bundle the callbacks each tab invokes, and the two trailing UiEvents callbacks
 * default to doing nothing, so callers may leave them out.
 */
package app.attachments

import app.attachment3.AttachmentOrder
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.OnGoingDemandResponse
import kotlin.reflect.KProperty0

/** One-off requests of the attachment tab to its fragment: sheets, dialogs, the intro tooltip. */
abstract class AttachmentEvent

/** The last event was handled: nothing to show. */
object ProcessedState : AttachmentEvent()

/** The files list's state as the inbox sheet shows it (its count line). */
abstract class AttachmentsUiState

/** The state of the files list. */
abstract class UiState : AttachmentsUiState()

/** The list is not loaded yet (the inbox sheet counts 0 files). */
object Idle : UiState()

/** Scanning the mailbox; [progression] from 0 to 1. */
data class Loading(val progression: Double = 0.0) : UiState()

/** The list to show, in the order it is sorted and filtered by. */
data class UpdateAttachment(@JvmField val attachments: List<Attachment>, @JvmField val order: AttachmentOrder) : UiState()

/** The scan stopped (a failed status or an error), with its reason. */
data class ClearDemandState(val message: String?) : UiState()

/** The mailbox has no attachment. */
object NoAttachments : UiState()

/** Loading the list failed, with the server's detail or the error's message. */
data class AttachmentsError(val message: String?) : UiState()

/** The state of the downloads tab. */
abstract class UiStateDownload

/** Demands not loaded yet. */
object DemandsIdle : UiStateDownload()

/**
 * The demands of the mailbox with the attachments, the demand under way (read through
 * [onGoingDemand]) and the demand whose details are open, if any.
 */
data class UpdateDemand(
    val attachments: List<Attachment>,
    val demands: List<AttachmentDemand>,
    val onGoingDemand: KProperty0<OnGoingDemandResponse>,
    val demand: AttachmentDemand?
) : UiStateDownload()

/**
 * Both aliases name UpdateDemand itself and are not new types. A value built as DemandsContent or
 * DemandsLoaded is an UpdateDemand, and an is-check against any of the three names matches it.
 */
typealias DemandsContent = UpdateDemand
/**
 * Because this is an alias, equality is UpdateDemand's data-class equals over all four fields.
 * Consumers that drop equal values therefore see an equal copy as no change.
 */
typealias DemandsLoaded = UpdateDemand

/** Messages (snackbars) of the attachment tab. */
abstract class SnackbarState

/** The base of the messages the Java actions (MaxSelected, DownloadReady...) extend. */
abstract class AttachmentAction : SnackbarState()

/** No message to show (none yet, or the last one was shown). */
object AttachmentCountState : AttachmentAction()

/** A demand was deleted or aborted. */
object DemandUpdated : AttachmentAction()

/** The list was loaded. */
object AttachmentsLoaded : AttachmentAction()

/** A zip of [count] attachments is being prepared. */
data class PreparingAttachments(val count: Int) : AttachmentAction()

/** Attachments are being moved to the trash (a loader stays up until the next message). */
object Deleting : AttachmentAction()

/** Whether a zip is being followed. */
abstract class DownloadState

/**
 * No zip is being followed. As an object it has a single instance, so comparing by identity is
 * enough.
 */
object DownloadIdle : DownloadState()

/**
 * A zip is being followed. Like DownloadIdle, it is a single instance with no data of its own.
 */
object DownloadInProgress : DownloadState()

/** The linked attachments screen was opened: nothing more to open. */
object LinkedAttachmentShown : AttachmentScreenBase()

/** The calls of the files tab. */
class UiEvents(
    @JvmField val onUpdateStates: () -> Unit,
    @JvmField val onSort: () -> Unit,
    @JvmField val onDownloadDemand: (String?) -> Unit,
    @JvmField val onRefresh: (Boolean) -> Unit,
    @JvmField val onUncheckAll: () -> Unit,
    @JvmField val onDismissDialog: () -> Unit,
    @JvmField val onOrderChanged: (AttachmentOrder) -> Unit,
    @JvmField val onAttachmentsChanged: (List<Attachment>) -> Unit,
    @JvmField val onMoveToTrash: () -> Unit,
    @JvmField val onClear: () -> Unit,
    @JvmField val onReload: () -> Unit,
    @JvmField val onClearDemand: () -> Unit,
    @JvmField val onDemandToTrash: (String) -> Unit,
    /** The downloads tab was laid out (its coordinates anchor the download intro tooltip). */
    @JvmField val onDownloadTabPositioned: (Any?) -> Unit = {},
    /** A message was shown: the message state goes back to none (u0_2 kind 12). */
    @JvmField val onShown: () -> Unit = {}
)

/** The calls of the downloads tab. */
class UiEventsDownload(
    @JvmField val onDemandStatus: (Boolean) -> Unit,
    @JvmField val onRefresh: (Boolean) -> Unit,
    @JvmField val onResetAttachments: (List<Attachment>) -> Unit,
    @JvmField val onCancel: (String) -> Unit,
    @JvmField val onDelete: (String, Boolean) -> Unit,
    @JvmField val onDetails: (AttachmentDemand) -> Unit
)
