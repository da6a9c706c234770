// Stand-in for Lottie's NetworkCache (its temp-file writer is package-private in the library).
package app.dispatch4

import java.io.File
import java.io.InputStream

class AnimationCache(private val dir: File) {
    fun getCacheDir(): File = dir.apply { mkdirs() }

    fun writeTempCacheFile(url: String, stream: InputStream, format: CacheFormat): File {
        val file = File(getCacheDir(), filenameForUrl(url, format, true))
        file.outputStream().use { stream.copyTo(it) }
        return file
    }

    companion object {
        /**
         * The temp suffix here is .json.temp, whereas Lottie's is .temp.json.
         */
        @JvmStatic
        fun filenameForUrl(url: String, format: CacheFormat, isTemp: Boolean): String =
            "lottie_cache_" + url.replace(Regex("\\W+"), "") + (if (isTemp) format.extension + ".temp" else format.extension)
    }
}
