package com.cyvazo.android.common.http.model.part

data class StringPart(
    override val name: String,
    override val contentType: String,
    val string: String
) : Part {

    override val contentEncoding: String?
        get() = null

    /**
     * Counts UTF-8 encoded bytes, not UTF-16 chars: "é" gives 2, not 1.
     */
    override val length: Long
        get() = string.toByteArray(Charsets.UTF_8).size.toLong()
}
