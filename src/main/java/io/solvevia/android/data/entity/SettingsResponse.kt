/*
 * Holds the account settings: the email notification flag and the language.
 */
package io.solvevia.android.data.entity

data class SettingsResponse(
    val fetchNotifyByEmail: Boolean,
    val language: String
)
