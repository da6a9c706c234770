/*
 * Suspending pointer-input helpers that follow one pointer through Main-pass events, and hand over
 * to another still-pressed pointer when the tracked one lifts. awaitDragStart waits for the first
 * move or the final release. collectDragEvents loops over it and feeds each move to a callback
 * until a release or a consumed change. awaitLongPressRelease reports a press that outlasts the
 * long-press timeout. All of them rely on isPointerReleased, which treats a pointer that is
 * missing from an event as released.
 */
package app.pointer2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/**
 * Returns null when the pointer is already up, drops out of an event, or its move or final release
 * was consumed; otherwise returns the first moved change or the final lifted change, and events
 * with neither movement nor release are skipped.
 */
suspend fun AwaitPointerEventScope.awaitDragStart(
    pointerId: Long
): PointerInputChange? {
    if (currentEvent.isPointerReleased(pointerId)) {
        return null
    }

    // The tracked id changes when the pointer lifts while another pointer is still down.
    var targetId = pointerId

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val currentChange = event.changes.firstOrNull {
            it.id.value == targetId
        } ?: return null

        if (currentChange.changedToUpIgnoreConsumed()) {
            // Follow another pointer that is still down; without one, the lifted pointer is the result
            targetId = event.changes.firstOrNull {
                it.pressed
            }?.id?.value ?: return if (currentChange.isConsumed) null else currentChange
        } else if (currentChange.positionChangeIgnoreConsumed() != Offset.Zero) {
            if (currentChange.isConsumed) {
                return null
            } else {
                return currentChange
            }
        }
    }
}

/**
 * Returns true when the drag ends with a release and false when awaitDragStart gives null; after
 * each move goes to onDrag, the loop follows that change's id, which may differ from the starting
 * one after a hand-over.
 */
suspend fun AwaitPointerEventScope.collectDragEvents(
    pointerId: Long,
    onDrag: (PointerInputChange) -> Unit,
): Boolean {
    var pointerId = pointerId

    while (true) {

        val movedChange = awaitDragStart(pointerId) ?: break
        if (movedChange.changedToUpIgnoreConsumed()) {
            return true
        }
        onDrag(movedChange)
        pointerId = movedChange.id.value
    }
    return false
}

/**
 * Returns a change only when the press lasts the whole timeout, giving the latest tracked change
 * or, if no event arrived, the starting one; releasing every pointer or any consumed change before
 * then yields null.
 */
suspend fun AwaitPointerEventScope.awaitLongPressRelease(
    pointerId: Long
): PointerInputChange? {
    if (currentEvent.isPointerReleased(pointerId)) {
        return null
    }

    val targetChange = currentEvent.changes
        .firstOrNull {
            it.id.value == pointerId
        }
        ?: return null

    var longPress: PointerInputChange? = null
    var currentDown = targetChange

    try {
        withTimeout(viewConfiguration.longPressTimeoutMillis) {
            // Tracks the pressed pointer until it is released or consumed
            var finished = false
            while (!finished) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // A consumed change ends the loop, but this event is still examined below.
                if (event.changes.any { it.isConsumed }) {
                    finished = true
                }
                if (!event.isPointerReleased(currentDown.id.value)) {
                    longPress = event.changes.firstOrNull { it.id == currentDown.id }
                } else {
                    val newPressed = event.changes.firstOrNull { it.pressed }
                    if (newPressed != null) {
                        currentDown = newPressed
                        longPress = currentDown
                    } else {
                        finished = true
                    }
                }
            }
        }

        return null // Ended before the long-press timeout
    } catch (timeout: PointerEventTimeoutCancellationException) {
        return longPress ?: targetChange
    }
}

const val TOUCH_SLOP_SCALE = 0.125f / 18

/**
 * True when the pointer is absent from the event or no longer pressed, because a null pressed
 * value is not true.
 */
fun PointerEvent.isPointerReleased(pointerId: Long): Boolean {
    val pointerInput = changes.firstOrNull {
        it.id.value == pointerId
    }
    return pointerInput?.pressed != true
}
