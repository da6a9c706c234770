/*
 * Response saying whether the user has already left feedback.
 */
package io.solvevia.android.data.entity

data class GivenFeedbackResponse(val hasCommented: Boolean)
