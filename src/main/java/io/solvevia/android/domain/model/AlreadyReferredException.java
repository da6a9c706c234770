/*
 * A message-less exception used as a single shared instance; its stack trace is filled when the
 * class initialises, not where it is thrown.
 */
package io.solvevia.android.domain.model;

public final class AlreadyReferredException extends Exception {
    public static final int $stable = 0;
    /**
     * The private constructor keeps this the only instance, so callers can match it by identity.
     */
    public static final AlreadyReferredException INSTANCE = new AlreadyReferredException();

    private AlreadyReferredException() {
    }
}
