// Stand-in for Lottie's Logger (library internal): traces nothing, warnings to logcat.
package logging

object Logs {
    @JvmStatic
    fun trace() {}

    @JvmStatic
    fun warning(message: String) {
        android.util.Log.w("LOTTIE", message)
    }
}
