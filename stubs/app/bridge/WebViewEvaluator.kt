@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade of Compose ui-util's packFloats and its precondition helper under the name used: hands on to the real ones.
package app.bridge

object WebViewEvaluator {
    @JvmStatic
    fun packFloats(a: Float, b: Float): Long = androidx.compose.ui.util.packFloats(a, b)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
