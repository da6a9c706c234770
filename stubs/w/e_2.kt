// Facade of Compose animation-core's animateDpAsState under its minified name: a animates to the target Dp; the state holds w2.e_2 boxes.
package w

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: Any? = null): State<w2.e_2> {
        // Without a spec this stub uses a plain spring(), not animateDpAsState's default Dp spring
        // with its visibility threshold.
        val animated = animateDpAsState(Dp(target), (spec as? AnimationSpec<Dp>) ?: spring(), label = "DpAnimation")
        return remember(animated) { derivedStateOf { w2.e_2(animated.value.value) } }
    }
}
