// Stand-in for Compose foundation's platform scroll friction (library internal).
package physics

object ScrollFriction {
    @JvmStatic
    val value: Float = android.view.ViewConfiguration.getScrollFriction()
}
