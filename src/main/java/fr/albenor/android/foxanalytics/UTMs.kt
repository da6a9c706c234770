/*
 * Pulls the utm_ parameters out of a referrer string and re-encodes their values.
 */
package fr.albenor.android.foxanalytics

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Turns an install referrer ("utm_source=a&utm_medium=b...") into the "&"-prefixed utm_* parameters
 * that the tracker appends to each hit.
 */
internal object UTMs {

    /**
     * For example, "x?utm_source=a%20b&ref=c" decodes, keeps only "utm_source=a b" and yields
     * "&utm_source=a+b". With no '?' the whole string is split, and with no match the result is
     * "".
     */
    fun parse(url: String): String = URLDecoder.decode(url, "UTF-8")
        .substringAfter('?')
        .split('&')
        .filter { it.startsWith("utm_") && it.contains('=') }
        .joinToString("") { "&" + it.substringBefore('=') + "=" + URLEncoder.encode(it.substringAfter('='), "UTF-8") }

}
