/*
 * Wraps push notification flags plus an optional registration flag that defaults to null.
 */
package io.solvevia.android.data.entity

data class SettingsNotifications(
	val push: SettingsPushNotifications,
	val isRegisteredToPushNotifications: Boolean? = null
)
