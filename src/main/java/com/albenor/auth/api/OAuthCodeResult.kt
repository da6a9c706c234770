/*
 * Parcelable pair of an OAuth code and a code verifier that may be null.
 */
package com.albenor.auth.api

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OAuthCodeResult(
    val oauthCode: String,
    val codeVerifier: String?
) : Parcelable
