// Facade of material3's TabPosition under its minified name: a is the tab's left, b its width (Dp floats of the real TabPosition).
package app.feedback

import androidx.compose.material3.TabPosition

object z2_2 {
    @JvmStatic
    fun a(position: TabPosition): Float = position.left.value

    @JvmStatic
    fun b(position: TabPosition): Float = position.width.value
}
