/*
 * Each outcome carries its own string, independent of the constant's name.
 */
package io.solvevia.android.analytics.event

/** The magic link check screen's outcomes, each sent as a screen view. */
enum class AnalyticsEvent(val value: String) {
    MAGIC_DONE("magic_done"),
    MAGIC_ERROR("magic_error"),
    MAGIC_TIMEOUT("magic_timeout"),
}
