// Stand-in for Compose's scroll-capture callback (merged into u0_2 kind 3): captures nothing and gives back the asked bounds.
package scrollcapture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

class ScrollCaptureHandler {
    companion object {
        @JvmStatic
        suspend fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect): IntRect = bounds
    }
}
