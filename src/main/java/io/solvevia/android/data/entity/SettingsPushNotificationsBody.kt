/*
 * Both push flags are nullable and default to null, so either may be left unset.
 */
package io.solvevia.android.data.entity

data class SettingsPushNotificationsBody(
	val important: Boolean? = null,
	val news: Boolean? = null
)
