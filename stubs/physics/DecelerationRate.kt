// Stand-in for Compose foundation's DecelerationRate constant (library internal).
package physics

object DecelerationRate {
    @JvmStatic
    val value: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()
}
