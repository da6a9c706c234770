/*
 * Carries an auth request body with the email, nullable code and OAuth code and verifier fields,
 * optional sign-up attribution and IMAP settings, and device defaulting to "android".
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class AuthBody(
    val email: String,
    val code: String?,
    val oAuthCode: String?,
    val oAuthCodeVerifier: String?,
    val signUpReferrer: String? = null,
    val signUpUtmSource: String? = null,
    val signUpUtmCampaign: String? = null,
    val signUpUtmMedium: String? = null,
    val adjust: IdentifierBody? = null,
    val device: String = "android",
    val language: String,
    val trusted: Boolean? = false,
    val imap: ImapSettings? = null,
)
