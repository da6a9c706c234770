/*
 * Exception that can carry an optional reason-and-provider pair; the pair is Serializable, and the
 * cause defaults to null.
 */
package com.albenor.auth

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class EmailProviderNotSupportedException(
    val unsupportedCause: UnsupportedCause? = null
) : Exception() {

    @Keep
    data class UnsupportedCause(
        val reason: String,
        val provider: String
    ) : Serializable
}
