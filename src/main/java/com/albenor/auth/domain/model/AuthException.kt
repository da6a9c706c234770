/*
 * Parcelable wrapper pairing an Exception with a provider type string that may be null.
 */
package com.albenor.auth.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthException(
    val e: Exception,
    val providerType: String?
) : Parcelable
