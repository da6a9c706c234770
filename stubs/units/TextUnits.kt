// Facade of Compose ui-unit's TextUnit value-class member under the name the callers use: the real TextUnit's value.
package units


object TextUnits {
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}
