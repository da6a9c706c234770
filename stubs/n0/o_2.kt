// Facade: material's ButtonDefaults under its minified name; each call handed on to the real material3 ButtonDefaults.
package n0

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object o_2 {
    /** ButtonDefaults.ContentPadding */
    @JvmField
    val a: c0.l0_2 = c0.l0_2(ButtonDefaults.ContentPadding)

    /** ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) */
    @JvmStatic
    @Composable
    fun a(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long = Color.Unspecified.value.toLong(), disabledContentColor: Long = Color.Unspecified.value.toLong()): d0_2 =
        d0_2(
            ButtonDefaults.buttonColors(
                Color(backgroundColor.toULong()),
                Color(contentColor.toULong()),
                Color(disabledBackgroundColor.toULong()),
                Color(disabledContentColor.toULong()),
            )
        )

    /** ButtonDefaults.elevation(defaultElevation) */
    @JvmStatic
    @Composable
    fun b(defaultElevation: Float = 2f): f0_2 = f0_2(ButtonDefaults.buttonElevation(Dp(defaultElevation)))
}
