/*
 * Origin implements neither tracking interface; its value is a plain string.
 */
package analytics

/** Where a cleaning action was started from. */
enum class Origin(val value: String) {
    CARDS("cards"),
}
