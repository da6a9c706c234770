// Stand-in for a Compose-internal class (foundation's AnchoredDraggableState, merged into OverlayBinding): the anchors (value to position) of a drag.
package app.feedback

import kotlin.math.abs

class Anchors(@JvmField val positions: Map<AnchorValue?, Float>) {
    fun positionOf(value: AnchorValue?): Float = positions[value] ?: Float.NaN

    fun closestAnchor(position: Float): AnchorValue? =
        positions.entries.minByOrNull { abs(position - it.value) }?.key
}
