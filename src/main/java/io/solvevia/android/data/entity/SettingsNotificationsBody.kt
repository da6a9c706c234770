/*
 * Nests the push notification body, whose flags are nullable, under a push field.
 */
package io.solvevia.android.data.entity

data class SettingsNotificationsBody(
    val push: SettingsPushNotificationsBody
)
