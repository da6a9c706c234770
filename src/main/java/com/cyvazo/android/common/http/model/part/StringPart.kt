package com.cyvazo.android.common.http.model.part

data class StringPart(
    override val name: String,
    override val contentType: String,
    val string: String
) : Part {

    override val contentEncoding: String?
        get() = null

    /**
     * Counts UTF-16 chars, not encoded bytes: "é" gives 1, not 2.
     */
    override val length: Long
        get() = string.length.toLong()
}
