// Facade: the snack-bar pieces of AppPasswordComposeLambda's snack-bar kind over material3's Snackbar.
package app.apppassword.compose

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias SnackbarMessage = SnackbarData

val SnackbarData.message: String get() = visuals.message

fun stringResource(id: Int, composer: Composer): String = ComposeCalls.stringResource(id, composer)

fun executeQuery(message: String, retry: String, onRetry: Function0<*>, composer: Composer, changed: Int) =
    ComposeCalls.retrySnackbar(message, retry, onRetry, composer, changed)

/** The message with a retry action. */
@Composable
fun RetrySnackbar(message: String, retry: String, onRetry: () -> Any?) {
    Snackbar(action = { TextButton(onClick = { onRetry() }) { Text(retry) } }) { Text(message) }
}
