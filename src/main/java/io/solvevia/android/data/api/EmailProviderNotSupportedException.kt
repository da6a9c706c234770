/*
 * Exception that may carry a reason and provider pair, made Parcelable so it can travel in a
 * Bundle or Intent.
 */
package io.solvevia.android.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class EmailProviderNotSupportedException(
    val unsupportedCause: UnsupportedCause? = null
) : Exception() {

    @Parcelize
    data class UnsupportedCause(val reason: String, val provider: String) : Parcelable
}
