/*
 * Each call builds a new SimpleDateFormat, so callers never share its mutable state, and
 * Locale.ROOT keeps the output the same whatever the device locale is.
 */
package util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates as the backend writes them (the same pattern as the API's Gson date format).
 */
object DateUtils {
    @JvmStatic
    fun defaultDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
}
