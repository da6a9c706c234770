/*
 * Single shared exception whose stack trace is captured once, at class initialization, not where
 * it is thrown.
 */
package io.solvevia.android.data.api;

public final class TimeoutException extends Exception {
    public static final int $stable = 0;
    public static final TimeoutException INSTANCE = new TimeoutException();

    private TimeoutException() {
    }
}
