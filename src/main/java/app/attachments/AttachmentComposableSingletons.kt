/*
 * Holds lambdas that are created once, when the object is initialised, so every screen and every
 * recomposition receives the same instances rather than new ones.
 */
package app.attachments

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The attachments screen's fixed composable lambdas: b the scaffold's snackbar host, c the tab row's divider. */
object AttachmentComposableSingletons {
    @JvmField
    val b: @Composable (SnackbarHostState) -> Unit = { state -> SnackbarHost(state) }

    @JvmField
    val c: @Composable () -> Unit = { HorizontalDivider() }
}
