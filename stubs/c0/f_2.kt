// Facade of Compose foundation's spaced arrangement (Arrangement.spacedBy) under its minified name: the real arrangement, space in dp.
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** SpacedAligned(space, rtlMirror, alignment): the real spacedBy(space); the alignment is held but not applied. */
class f_2(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))
