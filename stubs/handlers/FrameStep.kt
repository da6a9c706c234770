// Stand-in for a Compose-internal frame callback (merged into u0_2 kind 16): brings the remaining amount to zero.
package handlers

import kotlin.jvm.internal.Ref

class FrameStep(val first: Any?, val second: Any?, val remaining: Ref.FloatRef, val scope: Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        remaining.element = 0.0f
        return Unit
    }
}
