// Stand-in for Coil's shared filtered Paint (library internal).
package decoder

import android.graphics.Paint

object PaintHolder {
    @JvmStatic
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
