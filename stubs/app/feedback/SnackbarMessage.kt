// Stand-in for Compose material's queued snack-bar message (SnackbarDataImpl) as material3 SnackbarData: resumes the queue on action or dismiss.
package app.feedback

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SnackbarMessage(
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<Unit>,
) : SnackbarData, SnackbarVisuals {
    override val visuals: SnackbarVisuals get() = this
    override val withDismissAction: Boolean get() = false

    /**
     * Both paths resume with Unit, unlike material's SnackbarDataImpl, which resumes with
     * ActionPerformed or Dismissed.
     */
    override fun performAction() {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
