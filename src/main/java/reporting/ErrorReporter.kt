package reporting

import authlog.AuthErrorLogger

/** Keeps the auth errors of this run, each with the login (mailbox, provider) it happened in. */
class ErrorReporter {
    val reports = ArrayList<Pair<Throwable, AuthErrorLogger?>>()

    fun report(error: Throwable, login: AuthErrorLogger?) {
        synchronized(reports) { reports.add(error to login) }
    }
}
