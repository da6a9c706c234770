package io.solvevia.android.data.api

import android.content.Context
import android.os.Build

import okhttp3.Interceptor as y_2
import okhttp3.Request
import okhttp3.Response as h0_2

class UserAgentInterceptor(private val context: Context) : y_2 {

    /**
     * Built once on the first request and reused, since the app label and Build values stay the
     * same while the process runs.
     */
    private val userAgent: String by lazy { buildUserAgent(context) }

    private fun buildUserAgent(context: Context): String {
        val stringId = context.applicationInfo.labelRes
        val packageName = context.getString(stringId)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdk = Build.VERSION.SDK_INT
        val release = Build.VERSION.RELEASE
        return ("$packageName/3.23.15-188 " +
                "($manufacturer; $model; SDK $sdk; Android $release) okhttp/5.0.0-alpha.3")
            // Control and non-ASCII characters, except tab, become spaces
            .map { if (it <= '\u001f' && it != '\t' || it >= '\u007f') ' ' else it }
            .joinToString("")
    }

    override fun intercept(chain: y_2.Chain): h0_2 {
        val builder = chain.request().newBuilder()
        // header() replaces any value already set under this name rather than adding a second
        // header line.
        builder.header("User-Agent", userAgent)
        builder.header("Accept", "*/*")
        return chain.proceed(builder.build())
    }
}
