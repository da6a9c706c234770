/*
 * Receives the layout position of each attachments tab and passes on only the downloads tab's.
 */
package app.callbacks

import androidx.compose.ui.layout.LayoutCoordinates
import app.attachments.UiEvents

/**
 * Where the attachments tab [index] was laid out (kind 3): the downloads tab (index 1) hands its coordinates to
 * [uiEvents], where they anchor the download intro tooltip.
 */
class IndexCallback(@JvmField val index: Int, @JvmField val kind: Int, @JvmField val uiEvents: UiEvents) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Other tabs' positions are ignored, and the kind is never read.
        if (index == 1) {
            uiEvents.onDownloadTabPositioned(coordinates)
        }
    }
}
