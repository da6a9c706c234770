/*
 * Holds whether submitting feedback finished, as a single Boolean flag.
 */
package io.solvevia.android.data.entity

data class SubmitFeedbackResponse(
    val done: Boolean
)
