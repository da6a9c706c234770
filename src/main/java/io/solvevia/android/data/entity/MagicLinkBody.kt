/*
 * Magic link request pairing an email address with a language.
 */
package io.solvevia.android.data.entity

data class MagicLinkBody(val email: String, val language: String)
