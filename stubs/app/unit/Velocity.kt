@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade of Compose ui-unit's Velocity (a packed long) under the name used: hands on to the real class.
package app.unit

object Velocity {
    @JvmStatic
    fun getX(packed: Long): Float = androidx.compose.ui.unit.Velocity(packed).x

    @JvmStatic
    fun getY(packed: Long): Float = androidx.compose.ui.unit.Velocity(packed).y

    @JvmStatic
    fun format(packed: Long): String = androidx.compose.ui.unit.Velocity(packed).toString()
}
