// Stand-in for a Compose scroll/expand state of one orientation (library internal).
package app.store

import androidx.compose.foundation.gestures.Orientation

data class ExpandState(val orientation: Orientation, val offset: Float)
