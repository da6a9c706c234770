/*
 * Keeps header names and values interleaved in one flat list, checking each pair through `Limiter`
 * before it is appended. That list is then turned into a request body or a `Body`, depending on
 * whether the first element is binary.
 */
package net.selrelio

import http.RequestBody
import limits.Limiter
import parts.Header
import render.Body
import analytics.OnboardingSwitchMaps
import render.ScriptResult

class HeaderList(@JvmField val namesAndValues: ArrayList<Any?>) : DeleteParams {

    constructor() : this(ArrayList(20))

    fun add(name: String, value: String) {
        Limiter.removeBlankIp(name)
        Limiter.checkLimiter(value, name)
        Limiter.append(this, name, value)
    }

    fun build(): RequestBody {
        return RequestBody(namesAndValues.toArray(arrayOfNulls<String>(0)))
    }

    /**
     * Entries are read in name/value steps of two and matched ignoring case. After a pair is
     * removed, `i` steps back so the next pair, now at the same index, is checked.
     */
    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i) // Remove the header name.
                namesAndValues.removeAt(i) // Remove the header value.
                i -= 2
            }
            i += 2
        }
    }

    override fun toBody(): Body {
        // Only the first element decides between the binary and non-binary body types.
        return if ((namesAndValues[0] as Header).isBinary()) {
            ScriptResult(1, namesAndValues)
        } else {
            OnboardingSwitchMaps(namesAndValues)
        }
    }

    override fun asList(): List<Any?> {
        return namesAndValues
    }

    override fun isTrivial(): Boolean {
        return namesAndValues.size == 1 && (namesAndValues[0] as Header).isBinary()
    }
}
