/*
 * Carries one setting as a name paired with a value of any non-null type.
 */
package io.solvevia.android.data.entity

data class SettingsBody(
	val name: String,
	val value: Any
)
