/*
 * Carries an email and code, plus optional referrer, UTM and identifier fields, and a required
 * language.
 */
package io.solvevia.android.data.entity

data class AuthBody(
    val email: String,
    val code: String,
    val signUpReferrer: String? = null,
    val signUpUtmSource: String? = null,
    val signUpUtmCampaign: String? = null,
    val signUpUtmMedium: String? = null,
    val adjust: IdentifierBody? = null,
    val device: String = "android",
    val language: String,
    val trusted: Boolean? = false
)
