@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: a minified merged helper: e is ui-geometry's Rect(offset, size), F is kotlin.text's Char.isWhitespace;
// h is a Box around a content lambda; a is balloon-compose's Balloon(modifier, builder, balloonContent, content) (the real library).
package j6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow

object f_2 {
    @JvmStatic
    fun e(offset: Long, size: Long): i1.d_2 = i1.d_2(Rect(Offset(offset), Size(size)))

    @JvmStatic
    fun F(c: Char): Boolean = c.isWhitespace()

    @JvmStatic
    @Composable
    @NonRestartableComposable
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, builder: com.skydoves.balloon.Balloon.Builder, balloonContent: Any?, content: Any) {
        val body = q0.ComposableArity.one<BalloonWindow>(content)!!
        Balloon(
            modifier = modifier,
            builder = builder,
            balloonContent = balloonContent as (@Composable () -> Unit)?,
            content = { window -> body(window, androidx.compose.runtime.currentComposer, 0) },
        )
    }

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun h(modifier: Modifier?, content: Any?) {
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
            (content as androidx.compose.runtime.Composer.(Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
