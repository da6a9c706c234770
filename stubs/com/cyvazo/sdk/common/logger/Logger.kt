// Stand-in for the session-recording SDK's logger (not served): called members only, writes to android.util.Log.
package com.cyvazo.sdk.common.logger

import android.util.Log

object Logger {

    fun w(aspect: Long, tag: String, message: () -> String) {
        Log.w(tag, message())
    }

    fun privateD(aspect: Long, tag: String, message: () -> String) {
        Log.d(tag, message())
    }

    fun privateV(aspect: Long, tag: String, message: () -> String) {
        Log.v(tag, message())
    }
}
