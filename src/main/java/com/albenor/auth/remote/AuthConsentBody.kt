/*
 * Request body for auth consent, with the email, optional sign-up attribution fields, the
 * language, and device defaulting to "android".
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class AuthConsentBody(
    val email: String,
    val signUpReferrer: String? = null,
    val signUpUtmSource: String? = null,
    val signUpUtmCampaign: String? = null,
    val signUpUtmMedium: String? = null,
    val device: String = "android",
    val language: String,
)
