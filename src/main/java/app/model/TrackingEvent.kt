/*
 * Two string constants; as const values, they are copied into each caller when it is compiled.
 */
package app.model

/** Screen names the cleaning hub tracks when a preview scan ends. */
object TrackingEvent {
    const val PREVIEW_SCAN_DONE = "preview_scan_done"
    const val PREVIEW_DONE = "preview_done"
}
