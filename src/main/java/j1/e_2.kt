package j1

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object e_2 {
    /**
     * Created once when the object loads and exposed to Java as a static field.
     */
    @JvmField
    val a = Canvas()

    // Unwraps the platform canvas held by the Compose canvas wrapper.
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas
}
