/*
 * Shows one snackbar message at a time: the mutex queues callers, and each caller holds it until
 * its message's continuation is resumed or the caller is cancelled.
 */
package app.feedback

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.material3.SnackbarDuration

/**
 * Queue of messages.
 */
internal class SnackbarController {
    private val queueMutex = Mutex()
    val currentMessage = mutableStateOf<SnackbarMessage?>(null)

    suspend fun showMessage(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short
    ): Unit = queueMutex.withLock {
        try {
            // Suspends with the continuation stored in the message; the finally clears
            // currentMessage before the lock is released, so the next caller starts from null.
            suspendCancellableCoroutine<Unit> { continuation ->
                currentMessage.value =
                    SnackbarMessage(message, actionLabel, duration, continuation)
            }
        } finally {
            currentMessage.value = null
        }
    }
}
