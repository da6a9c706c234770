/*
 * Drives the attachments screen from a polled status and shows card actions after an optional
 * pause. loadAttachmentStatus fetches the status on the IO dispatcher, may run a finalize task and
 * fetch again, then polls while the status is running. It writes Loading or ClearDemandState into
 * attachmentsState and hands the data key to requestDemand; toggleAllChecked only launches it in
 * viewModelScope. moveAttachmentsConfirmation either publishes a ShowMoveConfirmation to
 * downloadStatusFlow or downloads directly. The fab helpers and AttachmentStatusCoroutine wait 300
 * ms when not animating, then show the action for a swipe direction.
 */
package app.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.attachment.AttachmentConfig
import app.attachment.AttachmentSetup
import app.attachments.AttachmentsViewModel
import app.attachments.Loading
import app.attachments.ClearDemandState
import app.attachments.ShowMoveConfirmation
import app.dispatch4.DebugLogger
import app.attachment.AttachmentTask
import app.cards3.CleaningCardsFragment
import swipe.SwipeDirection as SwipeCallback
import io.solvevia.android.data.entity.AttachmentStatus
import io.solvevia.android.data.entity.AttachmentStatusResponse
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Animates [spring] to full scale when [animate] is set, else to 0.8, using [animationSpec].
 */
suspend fun scaleDownAttachment(spring: Animatable<Float, AnimationVector1D>, animate: Boolean, animationSpec: AnimationSpec<Float>): Unit {

        // With animate false the target is 0.80f, so the element settles at 80% scale; with true
        // it goes back to 1f, and the call suspends until the animation ends.
        val scaleValue: Float = if (animate) 1f else 0.80f
        spring.animateTo(
            scaleValue,
            animationSpec = animationSpec
        )
}

/**
 * Coroutine corps for checking attachment readiness with polling.
 */
suspend fun AttachmentsViewModel.loadAttachmentStatus(checkFinalize: Boolean): Unit {
    // Read once, so every task built in this run uses the same session's repository and storage.
    val dI: AttachmentSetup = session
    val pI = attachmentsState

    try {
        // The first fetch runs the AttachmentTask on Dispatchers.IO; withContext suspends until it
        // returns, and anything it throws is caught at the bottom.
        var attachmentStatusResponse: AttachmentStatusResponse =
            withContext<AttachmentStatusResponse>(
                Dispatchers.IO,
                block = AttachmentTask(
                    AttachmentSetup(
                        dI.repository,
                        dI.storage, Dispatchers.IO
                    ), selectedAccount.email, null, 8
                )
            )
        // These two fields come from the first response only; later fetches replace status,
        // progression, details and key but never these.
        maxAllowedItemsPerDemand = attachmentStatusResponse.maxAllowedItemsPerDemand
        accountId = attachmentStatusResponse.accountId
        // Finalizing runs when the caller asks for it or the response says NEVER_DONE. Its result
        // is discarded; the code then waits the first response's runningRetryDelayMS and fetches
        // again, so the branch below sees the status after finalizing.
        if (checkFinalize || attachmentStatusResponse.statusDetails == "NEVER_DONE") {
            withContext(
                Dispatchers.IO,
                block = AttachmentTask<Any?>(
                    AttachmentConfig(
                        dI.repository,
                        dI.storage, Dispatchers.IO, 1
                    ), selectedAccount.email, null, 10
                )
            )
            delay(attachmentStatusResponse.runningRetryDelayMS.toLong())
            attachmentStatusResponse = withContext<AttachmentStatusResponse>(
                Dispatchers.IO,
                block = AttachmentTask(
                    AttachmentSetup(
                        dI.repository,
                        dI.storage, Dispatchers.IO
                    ), selectedAccount.email, null, 8
                )
            )
        }
        // Only RUNNING, COMPLETED and FAILED act; any other status leaves attachmentsState
        // unchanged.
        when (attachmentStatusResponse.status) {
            AttachmentStatus.RUNNING -> {
                // Poll until the demand leaves the running state, then request it.
                while (attachmentStatusResponse.status == AttachmentStatus.RUNNING) {
                    // Each round waits the delay named in the latest response, so the interval can
                    // change between rounds.
                    delay(attachmentStatusResponse.runningRetryDelayMS.toLong())
                    attachmentStatusResponse = withContext<AttachmentStatusResponse>(
                        Dispatchers.IO,
                        block = AttachmentTask(
                            AttachmentSetup(
                                dI.repository,
                                dI.storage, Dispatchers.IO
                            ), selectedAccount.email, null, 8
                        )
                    )
                    // Written after every fetch, including the one that ends the loop, so the
                    // progress shown is that of the last response.
                    pI.value = Loading(attachmentStatusResponse.progression)
                }
                // A failed status that ended the loop clears the state with its details; any other
                // status requests the demand.
                if (attachmentStatusResponse.status == AttachmentStatus.FAILED) {
                    pI.value = ClearDemandState(attachmentStatusResponse.statusDetails)
                } else {
                    requestDemand(
                        attachmentStatusResponse.dataKey
                        )
                }
            }

            AttachmentStatus.COMPLETED -> {
                // A response that is already complete still publishes its progression once before
                // the demand is requested.
                pI.value = Loading(attachmentStatusResponse.progression)
                requestDemand(
                    attachmentStatusResponse.dataKey
                    )
            }

            AttachmentStatus.FAILED -> {
                pI.value = ClearDemandState(attachmentStatusResponse.statusDetails)
            }

            else -> {}
        }
    } catch (e: Exception) {
        // A failure in any fetch, in the finalize task or in requestDemand ends the run here and
        // clears the state with the exception message, which may be null.
        DebugLogger.logError()
        pI.value = ClearDemandState(e.message)
    }
    return
}

/** Asks the scan status again (and to finish the scan when [checkFinalize]), then the list. */
fun AttachmentsViewModel.toggleAllChecked(checkFinalize: Boolean) {
    // The launch returns at once, and the run is tied to the view model's scope, so it stops when
    // that scope is cancelled.
    viewModelScope.launch { loadAttachmentStatus(checkFinalize) }
}

/**
 * Coroutine corps for downloading attachment demand (with optional confirmation).
 */
suspend fun AttachmentsViewModel.moveAttachmentsConfirmation(dataKey: String, hasMoveRights: Boolean): Unit {
    val pI = downloadStatusFlow

    try {
        // A missing preference counts as false, so the confirmation is shown whenever the caller
        // has move rights and the flag was never stored as true.
        if (hasMoveRights && !repository.prefs.getBoolean("KEY_HAS_BLOCKED_MOVE_ATTACHMENT_CONFIRMATION", false)) {
            val inboxMoveAttachments =
                findDuplicateAttachments()
            // toSet().toList() drops repeated duplicates while keeping first-seen order; for
            // example [a, b, a] becomes [a, b].
            val value1 = ShowMoveConfirmation(
                getCheckedAttachments(), inboxMoveAttachments.toSet().toList(),

                dataKey
            )
            pI.value = value1
            // Returning here skips downloadDemand; the data key travels inside the
            // ShowMoveConfirmation instead.
            return
        }
        downloadDemand(dataKey)

    } catch (e: Exception) {
        // Failures are only logged; downloadStatusFlow keeps whatever value it had.
        DebugLogger.logError()
    }
    return
}

/**
 * When not animating, waits 300 ms before showing the action for the swipe direction on the
 * activity's fab buttons; binding must be non-null by then or !! throws.
 */
suspend fun DiscoveryModeActivity.showDiscoveryFab(isScrollToAutoUp: SwipeCallback, animate: Boolean): Unit {
    if (!animate) {
        delay(300L)
    }
    binding!!.fabButtons.showActionFor(isScrollToAutoUp)
}

/**
 * Same pause rule as showDiscoveryFab, but the action is shown through the fragment's
 * binding.extra.
 */
suspend fun CleaningCardsFragment.showCleaningFab(isScrollToAutoUp: SwipeCallback, animate: Boolean): Unit {
    if (!animate) {
        delay(300L)
    }
    binding.extra.showActionFor(isScrollToAutoUp)
}

/**
 * Shows the action of a card being dragged on the cards screen's buttons (kind 4), through
 * [showCleaningFab]; [animate] is whether the drag button was already extended.
 */
class AttachmentStatusCoroutine(
    private val animate: Boolean,
    private val direction: SwipeCallback,
    private val fragment: CleaningCardsFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    private var kind = 4

    /** The form the callers use. */
    constructor(animate: Boolean, direction: SwipeCallback, fragment: CleaningCardsFragment, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(animate, direction, fragment) { this.kind = kind }

    /**
     * Runs showCleaningFab with the stored direction and flag, suspending through its pause when
     * animate is false, and returns Unit as the block's result.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        fragment.showCleaningFab(direction, animate)
        return Unit
    }
}
