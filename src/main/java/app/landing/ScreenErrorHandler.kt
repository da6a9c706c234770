/*
 * Logs first, then shows the toast, so the exception is recorded even if showing the toast fails.
 */
package app.landing

import android.content.Context
import app.helpers.AppUtils
import io.solvevia.android.R
import tracking.Analytics

/**
 * What an email screen does with a failure that is not the device being offline (its errorHandler()): the
 * exception goes to analytics and the user gets the generic error toast.
 */
class ScreenErrorHandler(private val context: Context, private val analytics: Analytics) {
    /**
     * Each call logs and toasts once, so repeated failures show repeated toasts.
     */
    fun onError(exception: Exception) {
        analytics.logException(exception)
        AppUtils.showToast(context, R.string.error_occurred)
    }
}
