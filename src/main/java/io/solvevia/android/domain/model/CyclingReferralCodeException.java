/*
 * A message-less exception kept as one shared instance; its stack trace records class
 * initialisation rather than the throw site.
 */
package io.solvevia.android.domain.model;

public final class CyclingReferralCodeException extends Exception {
    public static final int $stable = 0;
    public static final CyclingReferralCodeException INSTANCE = new CyclingReferralCodeException();

    private CyclingReferralCodeException() {
    }
}
