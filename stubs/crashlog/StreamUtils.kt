// Stand-in for Crashlytics' CommonUtils stream helpers (not served here).
package crashlog

import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun readFully(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
