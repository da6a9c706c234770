/*
 * A message-less exception kept as one shared instance; its stack trace is captured once at class
 * initialisation.
 */
package io.solvevia.android.domain.model;

public final class SelfAddReferralException extends Exception {
    public static final int $stable = 0;
    public static final SelfAddReferralException INSTANCE = new SelfAddReferralException();

    private SelfAddReferralException() {
    }
}
