/*
 * Feedback request body; device and version keep their defaults unless the caller overrides them.
 */
package io.solvevia.android.data.entity

data class FeedbackBody(
    val device: String = "android",
    val version: String = "3.30.29-1193",
    val mood: FeedbackMood,
    val message: String?
)
