// Facade of Compose animation-core's tween under its minified name: m(duration, delay, easing, defaults).
package w

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

object d_2 {
    /**
     * The defaults mask is ignored in this stub, unlike tween's default arguments, so only a null
     * easing falls back to FastOutSlowInEasing.
     */
    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): AnimationSpec<Any?> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
