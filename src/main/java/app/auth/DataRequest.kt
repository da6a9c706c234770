/*
 * Runs the data-export request as one coroutine. The loading events bracket the work, and the URL
 * event appears only on success.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.account.UserRepositoryImpl
import app.account.requestUserDataId
import app.account.waitForUserDataUrl
import app.dispatch4.DebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "Download my data" (DataSettingsFragment's row, ClickHandler kind 8): asks the server for the user's data export,
 * waits until it is ready and hands its address to the screen, with the loading dialog shown meanwhile (its cancel
 * cancels [DataViewModel.job]).
 */
fun DataViewModel.requestUserData() {
    job = viewModelScope.launch {
        liveData.value = ShowLoading.INSTANCE
        try {
            // A token provider of any other type throws ClassCastException, which is caught and
            // reported like any other failure.
            val users = source.tokenProvider as UserRepositoryImpl
            val url = withContext(Dispatchers.IO) { users.waitForUserDataUrl(users.requestUserDataId()) }
            liveData.value = UrlDataReady(url)
        } catch (e: Exception) {
            // Cancellation is rethrown so the dialog's cancel is not reported as an error; the
            // finally block still hides the dialog.
            if (e is kotlinx.coroutines.CancellationException) throw e
            DebugLogger.report(e)
        } finally {
            liveData.value = HideLoading.INSTANCE
        }
    }
}
