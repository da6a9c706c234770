// Facade: Compose ui-graphics' ColorKt and RectangleShapeKt under their minified name; each call handed on to the real one.
package j1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object l0_2 {
    /** RectangleShape */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb: Long): the packed value */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
