/*
 * log puts the level's name before a colon, so INFO gives labels like INFO:value.
 */
package analytics

/** Level of a flow log line. */
enum class LogLevel {
    INFO
}
