/*
 * Describes a named body part by its content type, an encoding that may be absent, and its length.
 */
package com.cyvazo.android.common.http.model.part

interface Part {
    val name: String
    val contentType: String
    val contentEncoding: String?
    val length: Long
}
