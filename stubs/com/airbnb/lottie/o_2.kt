// Facade: Lottie's LottieCompositionFactory sync parsers under their minified names.
package com.airbnb.lottie

import android.content.Context
import java.io.InputStream
import java.util.zip.ZipInputStream

object o_2 {
    @JvmStatic
    fun c(stream: InputStream, cacheKey: String?): b0_2 = b0_2(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey))

    @JvmStatic
    fun g(context: Context, stream: ZipInputStream, cacheKey: String?): b0_2 = b0_2(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey))
}
