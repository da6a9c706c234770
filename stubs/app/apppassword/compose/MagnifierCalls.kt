// Facade: the foundation selection-magnifier pieces of AppPasswordComposeLambda's magnifier kind, handed on to the real Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.apppassword.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val MagnifierVectorConverter: TwoWayConverter<Offset, AnimationVector2D> get() = UnspecifiedSafeOffsetVectorConverter

val MagnifierVisibilityThreshold: Offset get() = OffsetDisplacementThreshold

fun launchedEffect(key: Any?, composer: Composer, block: Function2<*, *, *>) = ComposeCalls.launchedEffect(key, composer, block)

/** The magnifier's effect: animates to each new target (kind 22 of the merged lambda). */
class EffectLambda(
    private val target: State<Offset>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // This always animates; foundation instead snaps to the target unless both offsets are
        // specified and the y changed.
        val body: suspend CoroutineScope.() -> Unit = {
            snapshotFlow { target.value }.collect { value -> launch { animatable.animateTo(value, MagnifierSpringSpec) } }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/** Reads the animated value each time it is called (kind 0 of the merged lambda). */
class ValueLambda(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
