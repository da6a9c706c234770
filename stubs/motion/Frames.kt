// Stand-in for Compose's frame clock wait (merged into u0_2 kind 16): waits one frame's time, then runs the step.
package motion

import kotlinx.coroutines.delay

object Frames {
    @JvmStatic
    suspend fun awaitFrames(step: (Long) -> Any?): Any? {
        // Waits a fixed 16 ms and passes System.nanoTime() to step, unlike Compose's
        // withFrameNanos, which suspends until the frame clock's next frame and passes that
        // frame's time.
        delay(16)
        return step(System.nanoTime())
    }
}
