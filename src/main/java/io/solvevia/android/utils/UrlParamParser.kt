/*
 * Splits the query into pairs on '&' and decodes each value, building a fresh map on every call.
 */
package io.solvevia.android.utils

import java.net.URLDecoder

/**
 * Reads the query of a deep link: the text after the last '?', pairs split on their first '='.
 */
object UrlParamParser {

    fun parse(url: String): Map<String, String> {
        val params = HashMap<String, String>()
        // With no '?' lastIndexOf returns -1, so the whole string is parsed: "a=1&b" gives a to 1
        // and b to an empty value.
        for (pair in url.substring(url.lastIndexOf('?') + 1).split("&")) {
            val kv = pair.split("=", limit = 2)
            // Only values are URL-decoded; keys stay as written, and a repeated key keeps its last
            // value.
            params[kv[0]] = if (kv.size > 1) URLDecoder.decode(kv[1], "UTF-8") else ""
        }
        return params
    }
}
