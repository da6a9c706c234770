/*
 * Groups a settings id, nested notification preferences and a language string.
 */
package io.solvevia.android.data.entity

data class Settings(
    val id: Int,
    val notifications: SettingsNotifications,
    val language: String
)
