// Facade: material3's elevation animation specs (ElevationDefaults) under the names ScaleAnimationCoroutine uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.state

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.ElevationDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

object SizeHintTween {
    val incoming: AnimationSpec<Dp> get() = ElevationDefaults.incomingAnimationSpecForInteraction(PressInteraction.Press(Offset.Zero))!!
    val outgoing: AnimationSpec<Dp> get() = ElevationDefaults.outgoingAnimationSpecForInteraction(PressInteraction.Press(Offset.Zero))!!
    val hoverOutgoing: AnimationSpec<Dp> get() = ElevationDefaults.outgoingAnimationSpecForInteraction(HoverInteraction.Enter())!!
}
