/*
 * Instances collect error and login pairs in memory; the companion methods only log fixed messages
 * through Timber.
 */
package reporting

import authlog.AuthErrorLogger

/** Keeps the auth errors of this run, each with the login (mailbox, provider) it happened in. */
class ErrorReporter {
    val reports = ArrayList<Pair<Throwable, AuthErrorLogger?>>()

    fun report(error: Throwable, login: AuthErrorLogger?) {
        // Adds hold the list's own monitor, so reporters on several threads can share one
        // instance; iterate reports under that lock too.
        synchronized(reports) { reports.add(error to login) }
    }

    companion object {
        /** Records a failure of a background task that has no error to show. */
        @JvmStatic
        fun recordError() {
            timber.log.Timber.e("background task failed")
        }

        /** Records a failed push notification registration. */
        @JvmStatic
        fun recordNotificationError() {
            timber.log.Timber.e("push notification registration failed")
        }
    }
}
