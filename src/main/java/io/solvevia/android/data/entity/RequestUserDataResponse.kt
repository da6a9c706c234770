/*
 * Carries a single request identifier string as its only field.
 */
package io.solvevia.android.data.entity

data class RequestUserDataResponse(
	val requestId: String
)
