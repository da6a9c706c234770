// Stand-in for Compose foundation's border cache (minified internal; not public API): the reused bitmap, canvas, scope and path.
package x

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class j {
    @JvmField var a: ImageBitmap? = null
    @JvmField var b: Canvas? = null
    @JvmField var c: CanvasDrawScope? = null
    @JvmField var d: Path? = null
}
