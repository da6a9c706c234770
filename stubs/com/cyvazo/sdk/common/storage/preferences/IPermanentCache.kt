// Stand-in for the session-recording SDK's preferences cache contract (not served): the members FilePermanentCache implements.
package com.cyvazo.sdk.common.storage.preferences

interface IPermanentCache {
    fun load(): String
    fun save(jsonString: String)
}
