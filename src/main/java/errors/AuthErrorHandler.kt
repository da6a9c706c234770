/*
 * Routes the auth module's outcomes. Results and errors all go through deliver, which starts the
 * result screen with one extra and closes the current screen; errors first go to reporter with the
 * current logger. Several public names are plain aliases of the same three handlers.
 */
package errors

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.authevents.AuthStatusEvent
import app.util.CommonUtils
import authlog.AuthErrorLogger
import com.albenor.auth.api.AppPasswordResult
import com.albenor.auth.api.AuthResult
import com.albenor.auth.domain.model.AuthException
import kotlinx.coroutines.flow.MutableSharedFlow
import reporting.ErrorReporter
import tracking.Analytics

/**
 * The auth module's way back to the app: a login's result, app password or error is handed to the app's result
 * screen (CommonUtils.resultActivity) as AUTH_RESULT, APP_PASSWORD_RESULT or AUTH_EXCEPTION, and the login screen
 * closes; errors are kept by [reporter] with the login under way ([logger]). The connection outcomes and account
 * events go out on two flows that App collects.
 */
object AuthErrorHandler {
    /** The login under way (mailbox, provider); replaced when a login starts, none before the first. */
    @JvmField
    var logger: AuthErrorLogger = AuthErrorLogger(null, null)

    @JvmField
    val reporter = ErrorReporter()

    /**
     * With no replay, events emitted while nothing collects are lost; up to 16 more events can
     * wait for slow collectors before emit suspends.
     */
    @JvmField
    val authStatusEvents = MutableSharedFlow<AuthStatusEvent>(extraBufferCapacity = 16)

    @JvmField
    val accountEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmStatic
    fun analytics(): Analytics = CommonUtils.analytics

    @JvmStatic
    fun getAnalytics(): Analytics = analytics()

    @JvmStatic
    fun handleAuthResult(result: AuthResult, activity: Activity?) = deliver("AUTH_RESULT", result, activity)

    @JvmStatic
    fun deliverResult(result: AuthResult, activity: Activity?) = handleAuthResult(result, activity)

    @JvmStatic
    fun handleAppPasswordResult(result: AppPasswordResult, activity: Activity?) = deliver("APP_PASSWORD_RESULT", result, activity)

    @JvmStatic
    fun handleError(error: AuthException, activity: Activity?) {
        // Reported before delivering, so the error is kept even if starting the result screen
        // throws.
        reporter.report(error.e, logger)
        deliver("AUTH_EXCEPTION", error, activity)
    }

    @JvmStatic
    fun handle(error: AuthException, activity: Activity?) = handleError(error, activity)

    @JvmStatic
    fun handleAuthError(error: AuthException, activity: Activity?) = handleError(error, activity)

    /** A flow that ended without a result or an error: the login screen closes. */
    @JvmStatic
    fun handleNoAuthError(error: AuthException?, activity: Activity?) {
        // A null error only closes the screen and starts no result screen; with a null activity as
        // well, nothing happens.
        if (error != null) handleError(error, activity) else activity?.finish()
    }

    private fun deliver(key: String, value: Parcelable, activity: Activity?) {
        val context = activity ?: CommonUtils.application
        val intent = Intent(context, CommonUtils.resultActivity).putExtra(key, value)
        // Without an activity (a 401 seen by the network layer) the result screen opens in a new task.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, which is why the
        // flags above are added only when activity is null.
        context.startActivity(intent)
        // The login screen is closed after the start call, so the result screen is launched from
        // it first.
        activity?.finish()
    }
}
