/*
 * Replay is zero, so events emitted while no collector is active are lost.
 */
package screen

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's one-off events, collected while it is shown. */
class ScreenController {
    @JvmField
    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
