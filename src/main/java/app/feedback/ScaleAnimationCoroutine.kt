/*
 * Moves a Dp value between size levels, taking a tween from the interaction that is starting or,
 * failing that, from the threshold the value currently sits on. Equal start and target return at
 * once, and a missing spec falls back to an instant snap.
 */
package app.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.ui.state.ScaleThresholds
import app.ui.state.SizeHintTween

/**
 * Moves [animatable] to [target]. Without [allowAlwaysDismiss] the value snaps; otherwise the spec
 * follows the incoming interaction [negativeHint], or else the interaction implied by the current
 * value, and the value snaps when neither gives a spec.
 */
suspend fun scaleAnimationCoroutine(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    allowAlwaysDismiss: Boolean,
    thresholds: ScaleThresholds,
    negativeHint: Interaction?
): Unit {
    val from = animatable.value
    if (from == target) return
    if (!allowAlwaysDismiss) {
        animatable.snapTo(target)
        return
    }
    // Matches exact threshold values only, so a value caught mid-animation or between thresholds
    // gives no preset; if two thresholds are equal, the earlier branch wins.
    val now = animatable.value
    val preset: Interaction? = when (now) {
        thresholds.large -> PressInteraction.Press(Offset.Zero)
        thresholds.medium -> HoverInteraction.Enter()
        thresholds.small -> FocusInteraction.Focus()
        else -> null
    }
    val spec: AnimationSpec<Dp>? = when {
        // A non-null hint decides alone: a hint of any other interaction type yields null and a
        // snap, and the preset is not consulted.
        negativeHint != null -> {
            when (negativeHint) {
                is PressInteraction.Press -> SizeHintTween.incoming
                is DragInteraction.Start -> SizeHintTween.incoming
                is HoverInteraction.Enter -> SizeHintTween.incoming
                is FocusInteraction.Focus -> SizeHintTween.incoming
                else -> null
            }
        }
        // Example: with no hint and the value equal to thresholds.medium, the preset is
        // HoverInteraction.Enter and the spec is SizeHintTween.hoverOutgoing; at large or small it
        // is outgoing.
        preset != null -> {
            when (preset) {
                is PressInteraction.Press -> SizeHintTween.outgoing
                is DragInteraction.Start -> SizeHintTween.outgoing
                is HoverInteraction.Enter -> SizeHintTween.hoverOutgoing
                is FocusInteraction.Focus -> SizeHintTween.outgoing
                else -> null
            }
        }
        else -> null
    }
    if (spec != null) {
        animatable.animateTo(target, spec)
    } else {
        animatable.snapTo(target)
    }
}
