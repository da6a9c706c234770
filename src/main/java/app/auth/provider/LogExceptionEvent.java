/*
 * Login event wrapping an exception for LoginEventCollector, which launches a coroutine for an
 * UnknownHostException and logs other exceptions to analytics.
 */
package app.auth.provider;

import runtime.Checks;

public final class LogExceptionEvent extends LoginEvent {
    public final Exception exception;

    public LogExceptionEvent(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogExceptionEvent)) {
            return false;
        }
        LogExceptionEvent logExceptionEvent = (LogExceptionEvent) obj;
        if (!Checks.areEqual(this.exception, logExceptionEvent.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as the wrapped exception, matching equals, which compares the exceptions with
        // Checks.areEqual.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "LogException(exception=" + this.exception + ")";
    }
}
