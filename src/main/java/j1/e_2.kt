package j1

import android.graphics.Canvas

object e_2 {
    /**
     * Created once when the object loads and exposed to Java as a static field.
     */
    @JvmField
    val a = Canvas()

    // Unwraps the platform canvas held by the Compose canvas wrapper.
    @JvmStatic
    fun a(canvas: q_2): Canvas = (canvas as d_2).a
}
