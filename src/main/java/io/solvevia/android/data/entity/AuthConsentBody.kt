/*
 * Carries an email, language and optional referrer and UTM fields, with no code; device defaults
 * to android.
 */
package io.solvevia.android.data.entity

data class AuthConsentBody(
    val email: String,
    val signUpReferrer: String? = null,
    val signUpUtmSource: String? = null,
    val signUpUtmCampaign: String? = null,
    val signUpUtmMedium: String? = null,
    val device: String = "android",
    val language: String
)
